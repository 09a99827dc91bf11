/*
 * Request holding a hashed card number, an account number and a reason string, each set through a
 * setter that returns this for chaining. Without @SerializedName, any JSON keys come from the
 * serializer's naming of the fields, and unset fields stay null.
 */
package au.com.dorvevik.android.features.card.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

public class ReportLostFraudYesRequest implements IBaseRequestInterface {
    private String hashedCardNumber;
    private String accountNumber;
    private String reason;

    public ReportLostFraudYesRequest setHashedCardNumber(String mHashedCardNumber) {
        this.hashedCardNumber = mHashedCardNumber;
        return this;
    }

    public ReportLostFraudYesRequest setAccountNumber(String mAccountNumber) {
        this.accountNumber = mAccountNumber;
        return this;
    }

    public ReportLostFraudYesRequest setReason(String mReason) {
        this.reason = mReason;
        return this;
    }

    public String getHashedCardNumber() {
        return hashedCardNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getReason() {
        return reason;
    }
}
