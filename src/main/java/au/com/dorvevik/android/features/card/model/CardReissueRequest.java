/*
 * Request with a hashed card number and an account number, filled through chained setters that
 * return this. With no @SerializedName, Gson would name the JSON keys after the fields under its
 * default naming policy.
 */
package au.com.dorvevik.android.features.card.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

public class CardReissueRequest implements IBaseRequestInterface {

    private String hashedCardNumber;
    private String accountNumber;

    public CardReissueRequest setHashedCardNumber(String mHashedCardNumber) {
        this.hashedCardNumber = mHashedCardNumber;
        return this;
    }

    public CardReissueRequest setAccountNumber(String mAccountNumber) {
        this.accountNumber = mAccountNumber;
        return this;
    }

    public String getHashedCardNumber() {
        return hashedCardNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
