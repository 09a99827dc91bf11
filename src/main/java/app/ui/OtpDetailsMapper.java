/*
 * Converts APIOtpDetails into the domain OtpDetails. A null session id, transaction id or mobile
 * number each becomes an empty string, so the result never carries null fields; a null argument
 * throws.
 */
package app.ui;

import au.com.dorvevik.android.wallet.data.response.APIOtpDetails;
import au.com.dorvevik.android.wallet.domain.model.OtpDetails;
import kotlin.jvm.internal.Intrinsics;

public final class OtpDetailsMapper {

    public static final OtpDetails map(APIOtpDetails apiOtpDetails) {
        Intrinsics.checkNotNullParameter(apiOtpDetails, "");
        String sessionId = apiOtpDetails.getEncryptedSessionId();
        if (sessionId == null) {
            sessionId = "";
        }
        String transactionId = apiOtpDetails.getEncryptedTransactionId();
        if (transactionId == null) {
            transactionId = "";
        }
        String mobileNumber = apiOtpDetails.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        return new OtpDetails(sessionId, transactionId, mobileNumber);
    }
}
