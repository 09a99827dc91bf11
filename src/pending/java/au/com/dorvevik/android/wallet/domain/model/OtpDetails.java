package au.com.dorvevik.android.wallet.domain.model;

import app.ui.Preconditions;

public final class OtpDetails {
    private final String encryptedSessionId;
    private final String encryptedTransactionId;
    private final String mobileNumber;

    public OtpDetails(String encryptedSessionId, String encryptedTransactionId, String mobileNumber) {
        Preconditions.checkNotNullParameter(encryptedSessionId, "");
        Preconditions.checkNotNullParameter(encryptedTransactionId, "");
        Preconditions.checkNotNullParameter(mobileNumber, "");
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
