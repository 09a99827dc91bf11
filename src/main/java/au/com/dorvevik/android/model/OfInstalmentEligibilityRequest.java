package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Request body asking whether an account's purchases can be turned into an instalment plan.
 */
public class OfInstalmentEligibilityRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
