/*
 * Immutable OTP data whose three strings must all be non-null. It is the non-null counterpart of
 * the nullable APIOtpDetails fields.
 */
package au.com.dorvevik.android.wallet.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class OtpDetails {
    private final String encryptedSessionId;
    private final String encryptedTransactionId;
    private final String mobileNumber;

    public OtpDetails(String encryptedSessionId, String encryptedTransactionId, String mobileNumber) {
        // A null in any argument throws here, so a mapper that copies a null field from
        // APIOtpDetails fails at this point.
        Intrinsics.checkNotNullParameter(encryptedSessionId, "");
        Intrinsics.checkNotNullParameter(encryptedTransactionId, "");
        Intrinsics.checkNotNullParameter(mobileNumber, "");
        this.encryptedSessionId = encryptedSessionId;
        this.encryptedTransactionId = encryptedTransactionId;
        this.mobileNumber = mobileNumber;
    }

    public final String getEncryptedSessionId() {
        return encryptedSessionId;
    }

    public final String getEncryptedTransactionId() {
        return encryptedTransactionId;
    }

    public final String getMobileNumber() {
        return mobileNumber;
    }
}
