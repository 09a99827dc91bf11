/*
 * Request body with three strings that Gson writes under the keys AccountNumber,
 * LastFourDigitsOfCard and HashedCardNumber. Each setter returns this, so a request can be built
 * in one chained expression.
 */
package au.com.dorvevik.android.features.card.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class ActivateCardRequest implements IBaseRequestInterface {
    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("LastFourDigitsOfCard")
    private String lastFourDigitsOfCard;

    @SerializedName("HashedCardNumber")
    private String hashedCardNumber;

    /**
     * Fields left unset stay null, and Gson's default setup leaves null fields out of the JSON.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public ActivateCardRequest setAccountNumber(String mAccountNumber) {
        this.accountNumber = mAccountNumber;
        return this;
    }

    public String getLastFourDigitsOfCard() {
        return lastFourDigitsOfCard;
    }

    public ActivateCardRequest setLastFourDigitsOfCard(String mLastFourDigitsOfCard) {
        this.lastFourDigitsOfCard = mLastFourDigitsOfCard;
        return this;
    }

    public String getHashedCardNumber() {
        return hashedCardNumber;
    }

    public ActivateCardRequest setHashedCardNumber(String mHashedCardNumber) {
        this.hashedCardNumber = mHashedCardNumber;
        return this;
    }
}
