/*
 * Request body carrying an account number, a hashed card number and a reason, each written by Gson
 * under its SerializedName key. It implements IBaseRequestInterface so it fits where that type is
 * expected. All three fields start null, and the setters store whatever they are given.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class HoldUnholdCardRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("HashedCardNumber")
    private String hashedCardNumber;

    @SerializedName("Reason")
    private String reason;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getHashedCardNumber() {
        return hashedCardNumber;
    }

    public void setHashedCardNumber(String hashedCardNumber) {
        this.hashedCardNumber = hashedCardNumber;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
