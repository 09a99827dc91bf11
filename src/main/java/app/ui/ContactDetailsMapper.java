/*
 * Converts a ContactDetails API result into a ClientDetails that keeps only the first and last
 * name. The untyped argument is cast, so another type throws ClassCastException, and both
 * arguments must be non-null.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.model.ContactDetails;
import au.com.dorvevik.android.wallet.domain.model.ClientDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDetailsMapper extends ApiResultMapper {
    @Override
    public final Object map(Object o, ResponseHeaders jwtProperty) {
        ContactDetails apiResult = (ContactDetails) o;
        Intrinsics.checkNotNullParameter(apiResult, "");
        Intrinsics.checkNotNullParameter(jwtProperty, "");
        return new ClientDetails(apiResult.getFirstName(), apiResult.getLastName());
    }
}
