/*
 * Maps a resend-OTP API result to OtpDetails. It casts the untyped argument and requires both
 * arguments to be non-null.
 */
package app.ui;

import au.com.dorvevik.android.wallet.data.response.APIOtpDetails;
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpMapper extends ApiResultMapper {

    @Override
    public final Object map(Object apiResult, ResponseHeaders jwtProperty) {
        APIResendOtpModel resendOtpResult = (APIResendOtpModel) apiResult;
        Intrinsics.checkNotNullParameter(resendOtpResult, "");
        Intrinsics.checkNotNullParameter(jwtProperty, "");
        APIOtpDetails apiOtpDetails = resendOtpResult.getOtpDetails();
        OtpDetails otpDetails = null;
        // Missing OTP details give OtpDetails("", "", ""), so callers always receive an object;
        // present details go through OtpDetailsMapper, which blanks null fields.
        if (apiOtpDetails != null) {
            otpDetails = OtpDetailsMapper.map(apiOtpDetails);
        }
        return otpDetails != null ? otpDetails : new OtpDetails("", "", "");
    }
}
