/*
 * Carries the "EncryptedSessionId", "EncryptedTransactionId" and "MobileNumber" strings as Gson
 * reads them from JSON. Any of them may be null, unlike the domain OtpDetails, whose constructor
 * rejects nulls.
 */
package au.com.dorvevik.android.wallet.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class APIOtpDetails {
    @SerializedName(value = "EncryptedSessionId")
    private final String encryptedSessionId;
    @SerializedName(value = "EncryptedTransactionId")
    private final String encryptedTransactionId;
    @SerializedName(value = "MobileNumber")
    private final String mobileNumber;

    public APIOtpDetails(String encryptedSessionId, String encryptedTransactionId, String mobileNumber) {
        this.encryptedSessionId = encryptedSessionId;
        this.encryptedTransactionId = encryptedTransactionId;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Bit 1 of i nulls encryptedSessionId, bit 2 nulls encryptedTransactionId and bit 4 nulls
     * mobileNumber. For example, i = 5 keeps only encryptedTransactionId.
     */
    public APIOtpDetails(String encryptedSessionId, String encryptedTransactionId, String mobileNumber, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : encryptedSessionId, (i & 2) != 0 ? null : encryptedTransactionId, (i & 4) != 0 ? null : mobileNumber);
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

    public APIOtpDetails() {
        // Mask 7 is 1 | 2 | 4, so every field starts null.
        this(null, null, null, 7, null);
    }
}
