package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * The interest request of one account (REQUEST_GET_ACCOUNT_INTEREST), sent as AccountNumber.
 */
public class GetInterestRequest implements IBaseRequestInterface {

    @SerializedName(value = "AccountNumber")
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
