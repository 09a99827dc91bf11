/*
 * Holds a BPAY biller entry: biller code, CRN, display name, nested account details and an upper
 * limit. It can be filled by Gson, copied from a BPAYAccountDg, or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BPAYAccount implements Parcelable {

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("CRN")
    private String crn;

    @SerializedName("AccountDetails")
    private AccountDetails accountDetails;

    @SerializedName("AddressBookNameDisplay")
    private String addressBookNameDisplay;

    /**
     * Stays 0 when the JSON has no UpperLimit key or when the entry is copied from a
     * BPAYAccountDg.
     */
    @SerializedName("UpperLimit")
    private double upperLimit = 0;

    /**
     * Starts with a non-null AccountDetails and an empty display name, so callers can use them
     * before any data arrives. billerCode and crn remain null.
     */
    public BPAYAccount() {
        accountDetails = new AccountDetails();
        addressBookNameDisplay = "";
    }

    /**
     * The biller's address-book display name is used twice: as this entry's display name and as
     * the display name inside the nested account details. The nickname goes only into the nested
     * details.
     */
    public BPAYAccount(BPAYAccountDg bill) {
        billerCode = bill.getBillerCode();
        crn = bill.getCrn();
        addressBookNameDisplay = bill.getAddressBookNameDisplay();
        accountDetails = new AccountDetails();
        accountDetails.setNickname(bill.getNickname());
        accountDetails.setAccountNameDisplay(bill.getAddressBookNameDisplay());
    }

    /**
     * Reads in the order writeToParcel writes: code, CRN, display name, details, limit. The nested
     * details are read with AccountDetails' own class loader.
     */
    public BPAYAccount(Parcel in) {
        billerCode = in.readString();
        crn = in.readString();
        addressBookNameDisplay = in.readString();
        accountDetails = in.readParcelable(AccountDetails.class.getClassLoader());
        upperLimit = in.readDouble();
    }

    public static final Creator<BPAYAccount> CREATOR = new Creator<BPAYAccount>() {
        @Override
        public BPAYAccount createFromParcel(Parcel in) {
            return new BPAYAccount(in);
        }

        @Override
        public BPAYAccount[] newArray(int size) {
            return new BPAYAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billerCode);
        dest.writeString(crn);
        dest.writeString(addressBookNameDisplay);
        // Writes the nested details as a Parcelable with flags 0. The Parcel constructor reads
        // them back in this same position.
        dest.writeParcelable(accountDetails, 0);
        dest.writeDouble(upperLimit);
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getCrn() {
        return crn;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }


    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public String getAddressBookNameDisplay() {
        return addressBookNameDisplay;
    }

    public void setAddressBookNameDisplay(String addressBookNameDisplay) {
        this.addressBookNameDisplay = addressBookNameDisplay;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }
}
