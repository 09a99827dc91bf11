/*
 * Holds the injected customer-details API, which UpdateKycAction reads directly through the
 * package-visible field.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class KycUpdateRepository {
    final KycCustomerDetailsApi api;

    @Inject
    public KycUpdateRepository(KycCustomerDetailsApi api) {
        Intrinsics.checkNotNull(api, "");
        this.api = api;
    }
}
