/*
 * Maps an authenticate-OTP response to the digital signature it carries. Both arguments must be
 * non-null, but the headers are otherwise unused.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateOtpResponseMapper extends BaseResultMapper {
    @Override
    public final Object map(Object obj, ResponseHeaders callbackToken) {
        // The cast throws ClassCastException if the caller passes any other response type.
        AuthenticateOtpResponse authenticateOtpResponse = (AuthenticateOtpResponse) obj;
        Intrinsics.checkNotNullParameter(authenticateOtpResponse, "");
        Intrinsics.checkNotNullParameter(callbackToken, "");
        return authenticateOtpResponse.getDigitalSignature();
    }
}
