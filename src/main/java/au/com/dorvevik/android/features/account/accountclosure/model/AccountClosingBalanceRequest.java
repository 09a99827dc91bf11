/*
 * Holds the account number that Gson sends under the JSON key "AccountNumber" in a closing-balance
 * request, and returns it unchanged from its getter.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public final class AccountClosingBalanceRequest implements IBaseRequestInterface {

    @SerializedName("AccountNumber")
    private final String accountNumber;

    public AccountClosingBalanceRequest(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
