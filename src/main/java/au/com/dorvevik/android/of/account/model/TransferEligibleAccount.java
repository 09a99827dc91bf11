/*
 * Models one account in a transfer picker, extending AccountTransferModel with a credit-card flag,
 * the card's details and an ignore-positive-fund-check flag, each filled from JSON under the key
 * given in @SerializedName. The constructors build it from a Parcel, an account detail with an
 * optional card, another transfer model or an eligible account. Passing it between Android
 * components relies on writeToParcel and the Parcel constructor reading and writing the same
 * fields in the same order. hasMaskedCardNumber tells whether a card with a masked number is
 * attached.
 */
package au.com.dorvevik.android.of.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.model.AccountDetailModel;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.model.EligibleAccount;

import com.google.gson.annotations.SerializedName;

import app.ui.StringUtils;

public class TransferEligibleAccount extends AccountTransferModel implements Parcelable {

    /**
     * Set from JSON or a Parcel, or by the setter; no other constructor assigns it, so it stays
     * false there.
     */
    @SerializedName("IgnorePositiveFundCheck")
    private boolean ignorePositiveFundCheck;

    @SerializedName("IsCreditCard")
    private boolean isCreditCard = false;

    /**
     * Null unless a constructor, the setter, JSON or a Parcel supplies it.
     */
    @SerializedName("Card")
    private CardsDetailModel card;

    /**
     * Required by Parcelable so the platform can rebuild instances; createFromParcel hands the
     * parcel to the Parcel constructor.
     */
    public static final Creator<TransferEligibleAccount> CREATOR = new Creator<TransferEligibleAccount>() {
        @Override
        public TransferEligibleAccount createFromParcel(Parcel in) {
            return new TransferEligibleAccount(in);
        }

        @Override
        public TransferEligibleAccount[] newArray(int size) {
            return new TransferEligibleAccount[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: the superclass fields, then current
     * balance, the credit-card flag as an int, the card as Serializable, then the
     * ignore-positive-fund-check flag as an int. Changing one side
     * without the other shifts every later read.
     */
    public TransferEligibleAccount(Parcel in) {
        super(in);
        this.currentBalance = in.readDouble();
        // Only 1 reads as true; writeToParcel writes 1 or 0.
        this.isCreditCard = in.readInt() == 1;
        this.card = (CardsDetailModel)in.readSerializable();
        this.ignorePositiveFundCheck = in.readInt() == 1;
    }

    /**
     * The credit flag comes from the account, while the card is taken as passed, so it may differ
     * from account.card.
     */
    public TransferEligibleAccount(AccountDetailModel account, CardsDetailModel card) {
        super(account);
        this.isCreditCard = account.isCredit();
        this.card = card;
    }

    /**
     * Copies only name, number, BSB and both balances; the two flags keep their defaults and card
     * stays null.
     */
    public TransferEligibleAccount(AccountTransferModel accountTransferModel) {
        this.accountNameDisplay = accountTransferModel.getAccountNameDisplay();
        this.accountNumber = accountTransferModel.getAccountNumber();
        this.bsb = accountTransferModel.getBsb();
        this.currentBalance = accountTransferModel.getCurrentBalance();
        this.availableBalance = accountTransferModel.getAvailableBalance();
    }

    /**
     * Takes the card from the account's own card field.
     */
    public TransferEligibleAccount(AccountDetailModel account) {
        this(account, account.card);
    }

    /**
     * Card stays null and both flags false, whatever the eligible account holds.
     */
    public TransferEligibleAccount(EligibleAccount eligibleAccount) {
        super(eligibleAccount);
    }

    public TransferEligibleAccount(EligibleAccount eligibleAccount, double balance) {
        super(eligibleAccount, balance);
    }

    public boolean isIgnorePositiveFundCheck() {
        return ignorePositiveFundCheck;
    }

    public void setIgnorePositiveFundCheck(boolean ignorePositiveFundCheck) {
        this.ignorePositiveFundCheck = ignorePositiveFundCheck;
    }

    public CardsDetailModel getCard() {
        return card;
    }

    public void setCard(CardsDetailModel card) {
        this.card = card;
    }

    public boolean isCreditCard() {
        return isCreditCard;
    }

    public void setCreditCard(boolean creditCard) {
        isCreditCard = creditCard;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.currentBalance);
        dest.writeInt(isCreditCard ? 1 : 0);
        dest.writeSerializable(this.card);
        dest.writeInt(ignorePositiveFundCheck ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when a card is attached and its masked number is non-empty by StringUtils.isEmpty;
     * a missing card gives false rather than an exception.
     */
    public boolean hasMaskedCardNumber() {
        return card != null && !StringUtils.isEmpty(card.MaskedCardNumber);
    }

    @Override
    public String toString() {
        // Intended for logging and debugging; the card appears through its own toString.
        return "TransferEligibleAccount{" +
                "AccountNumber='" + accountNumber +
                ", AccountNameDisplay='" + accountNameDisplay +
                ", BSB='" + bsb +
                ", CurrentBalance=" + currentBalance +
                ", AvailableBalance=" + availableBalance +
                ", IgnorePositiveFundCheck=" + ignorePositiveFundCheck +
                ", isCreditCard='" + isCreditCard +
                ", Card='" + card +
                '}';
    }

}
