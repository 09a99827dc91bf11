/*
 * Represents a bank account by BSB, account number and nested details, which Gson reads and writes
 * under the annotated keys. It can cross Android components as a Parcelable and also implements
 * Java Serializable with a fixed version id. The constructors give a blank account, a copy of a
 * transfer model's number and names, or a rebuild from a Parcel. isEmpty reports whether neither
 * identifier is filled.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ui.StringUtils;

public class BankAccount implements Parcelable, Serializable {

    /**
     * Keeping this id fixed lets serialized instances still load after compatible changes to the
     * class; changing it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = -302242105730915611L;

    public BankAccount(){
        bsb = "";
        accountNumber = "";
        accountDetails = new AccountDetails();
    }

    /**
     * Copies the BSB and number as given and always creates new nested details, with an empty
     * description, so later changes to those details do not touch the source model.
     */
    public BankAccount(AccountTransferModel destinationAccount){
        bsb = destinationAccount.getBsb();
        accountNumber = destinationAccount.getAccountNumber();
        accountDetails = new AccountDetails();
        accountDetails.setAccountNameDisplay(destinationAccount.getAccountNameDisplay());
        accountDetails.setNickname(destinationAccount.getNickName());
        accountDetails.setDescription("");
    }

    /**
     * Must read BSB, account number, then details, which is the order writeToParcel writes them
     * in.
     */
    public BankAccount(Parcel parcelIn){
        this.bsb = parcelIn.readString();
        this.accountNumber = parcelIn.readString();
        this.accountDetails = parcelIn.readParcelable(AccountDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bsb);
        dest.writeString(this.accountNumber);
        dest.writeParcelable(this.accountDetails, flags);
    }

    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        public BankAccount createFromParcel(Parcel in) {
            return new BankAccount(in);
        }

        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    @SerializedName("BSB")
    private String bsb;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountDetails")
    private AccountDetails accountDetails;

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    /**
     * True only when StringUtils treats both the BSB and the account number as empty, so an
     * account with just one of them filled is not empty. The casts pass both strings as
     * CharSequence.
     */
    public boolean isEmpty() {
        return (StringUtils.isEmpty((CharSequence) this.bsb) && StringUtils.isEmpty((CharSequence) accountNumber));
    }
}
