/*
 * Maps a card-details response to its MultifactorAuthentication part. map() casts the response to
 * GetCardDetailsResponse, requires both it and the headers to be non-null, and returns getMfa(),
 * which is null when the response holds no MFA data.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse;
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication;
import kotlin.jvm.internal.Intrinsics;

public final class MfaMapper extends BaseResultMapper {
    @Override
    public final Object map(Object response, ResponseHeaders callbackToken) {
        GetCardDetailsResponse getCardDetailsResponse = (GetCardDetailsResponse) response;
        Intrinsics.checkNotNull(getCardDetailsResponse, "");
        Intrinsics.checkNotNull(callbackToken, "");
        MultifactorAuthentication multifactorAuthentication = getCardDetailsResponse.getMfa();
        return multifactorAuthentication == null ? null : multifactorAuthentication;
    }
}
