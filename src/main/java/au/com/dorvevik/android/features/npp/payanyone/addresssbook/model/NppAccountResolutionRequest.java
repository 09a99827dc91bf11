/*
 * Gson turns this request into an object whose Account member carries the BSB and AccountNumber
 * keys. The constructor builds the nested Account from its two strings.
 */
package au.com.dorvevik.android.features.npp.payanyone.addresssbook.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Asks whether a BSB and account number can receive NPP (real-time) payments.
 */
public class NppAccountResolutionRequest implements IBaseRequestInterface {
    /**
     * The JSON key comes from this annotation, not from the field name, so renaming the field
     * leaves the payload unchanged.
     */
    @SerializedName("Account")
    private Account account;

    /**
     * Neither value is checked here, so null or empty strings go into the request as given.
     */
    public NppAccountResolutionRequest(String bsb, String accountNumber) {
        this.account = new Account(bsb, accountNumber);
    }

    public Account getAccount() {
        return account;
    }

    /** The account to resolve. */
    public static class Account {
        @SerializedName("BSB")
        private String bsb;
        @SerializedName("AccountNumber")
        private String accountNumber;

        public Account(String bsb, String accountNumber) {
            this.bsb = bsb;
            this.accountNumber = accountNumber;
        }

        public String getBsb() {
            return bsb;
        }

        public String getAccountNumber() {
            return accountNumber;
        }
    }
}
