package app.ui;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * Holds the injected {@link ApiService}.
 */

public final class AccountClosureRequest2 {

    public final ApiService apiService;

    /**
     * Rejects a null ApiService; the public field is final and never reassigned.
     */
    @Inject
    public AccountClosureRequest2(ApiService apiService) {
        Intrinsics.checkParameterIsNotNull(apiService, "");
        this.apiService = apiService;

    }
}
