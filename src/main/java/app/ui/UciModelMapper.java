/*
 * Maps an APIGetUCIModel to a UCIModel. A null UCI becomes an empty string. Missing OTP details
 * are replaced with a fallback APIOtpDetails, so OtpDetailsMapper always receives an object and
 * the result always carries OtpDetails. Both arguments must be non-null.
 */
package app.ui;

import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel;
import au.com.dorvevik.android.wallet.data.response.APIOtpDetails;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import au.com.dorvevik.android.wallet.domain.model.UCIModel;
import kotlin.jvm.internal.Intrinsics;

public final class UciModelMapper extends ApiResultMapper {

    @Override
    public final Object map(Object apiResult, ResponseHeaders jwtProperty) {
        APIGetUCIModel uciModel = (APIGetUCIModel) apiResult;
        Intrinsics.checkNotNullParameter(uciModel, "");
        Intrinsics.checkNotNullParameter(jwtProperty, "");
        String uci = uciModel.getUci();
        if (uci == null) {
            uci = "";
        }
        APIOtpDetails apiOtpDetails = uciModel.getOtpDetails();
        if (apiOtpDetails == null) {
            apiOtpDetails = new APIOtpDetails(null, null, null, 7, null);
        }
        OtpDetails otpDetails = OtpDetailsMapper.map(apiOtpDetails);
        return new UCIModel(uci, otpDetails);
    }
}
