/*
 * Request body for creating a PayID: the account number, PayID type and PayID value, which Gson
 * writes under the keys AccountNumber, PayIdType and PayIdValue.
 */
package au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class PayIdCreationRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber = "";

    @SerializedName("PayIdType")
    private String payIdType = "";

    @SerializedName("PayIdValue")
    private String payIdValue = "";

    /**
     * Overwrites the empty-string defaults, so a null argument leaves that field null. Gson with
     * default settings then leaves that key out of the JSON.
     */
    public PayIdCreationRequest(String accountNumber, String payIdType, String payIdValue) {
        this.accountNumber = accountNumber;
        this.payIdType = payIdType;
        this.payIdValue = payIdValue;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPayIdType() {
        return payIdType;
    }

    public void setPayIdType(String payIdType) {
        this.payIdType = payIdType;
    }

    public String getPayIdValue() {
        return payIdValue;
    }

    public void setPayIdValue(String payIdValue) {
        this.payIdValue = payIdValue;
    }
}
