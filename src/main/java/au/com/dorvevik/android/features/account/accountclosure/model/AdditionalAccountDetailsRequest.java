/*
 * Holds the account number that Gson sends as "AccountNumber" when asking for additional account
 * details, and returns it unchanged from its getter.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public final class AdditionalAccountDetailsRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private final String accountNumber;

    public AdditionalAccountDetailsRequest(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
