/*
 * Maps a send-OTP response to the masked mobile number it carries. Both arguments must be
 * non-null, but the headers are otherwise unused.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpResponseMapper extends BaseResultMapper {
    @Override
    public final Object map(Object obj, ResponseHeaders callbackToken) {
        SendOtpResponse sendOtpResponse = (SendOtpResponse) obj;
        Intrinsics.checkNotNullParameter(sendOtpResponse, "");
        Intrinsics.checkNotNullParameter(callbackToken, "");
        return sendOtpResponse.getMaskedMobileNumber();
    }
}
