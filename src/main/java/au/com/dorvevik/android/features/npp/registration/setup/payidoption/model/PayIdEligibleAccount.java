/*
 * Holds one account that a PayID can be linked to. Gson fills it from the keys AccountNameDisplay,
 * AccountNumber, AccountType, BSB and Balance. It is Parcelable so PayIdOption can carry lists of
 * these in an intent through writeTypedList and createTypedArrayList. The parcel constructor and
 * writeToParcel must keep the same field order: four strings, then the balance double.
 */
package au.com.dorvevik.android.features.npp.registration.setup.payidoption.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayIdEligibleAccount implements Parcelable {

    @SerializedName("AccountNameDisplay")
    private String accountNameDisplay;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("AccountType")
    private String accountType;

    @SerializedName("BSB")
    private String bsb;

    /**
     * If the JSON has no Balance key, the value stays 0.0.
     */
    @SerializedName("Balance")
    private double balance = 0.0;

    /**
     * Gson builds instances through this public no-arg constructor, so the field initializers
     * above still run.
     */
    public PayIdEligibleAccount() {
    }

    /**
     * Reads in the order writeToParcel writes. Moving or adding a field on only one side shifts
     * every later read, and the double would then be read from string data.
     */
    protected PayIdEligibleAccount(Parcel in) {
        accountNameDisplay = in.readString();
        accountNumber = in.readString();
        accountType = in.readString();
        bsb = in.readString();
        balance = in.readDouble();
    }

    public String getAccountNameDisplay() {
        return accountNameDisplay;
    }

    public void setAccountNameDisplay(String accountNameDisplay) {
        this.accountNameDisplay = accountNameDisplay;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNameDisplay);
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        dest.writeString(bsb);
        dest.writeDouble(balance);
    }

    /**
     * PayIdOption's parcel constructor passes this CREATOR to createTypedArrayList to rebuild each
     * account in its list.
     */
    public static final Creator<PayIdEligibleAccount> CREATOR = new Creator<PayIdEligibleAccount>() {
        @Override
        public PayIdEligibleAccount createFromParcel(Parcel in) {
            return new PayIdEligibleAccount(in);
        }

        @Override
        public PayIdEligibleAccount[] newArray(int size) {
            return new PayIdEligibleAccount[size];
        }
    };
}
