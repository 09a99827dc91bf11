/*
 * Flattens a BPAY account into four strings that Gson maps to the keys named on the fields: biller
 * code, CRN, nickname and address-book display name. It can also be passed between Android
 * components as a Parcelable. The copy constructor pulls the four values from a full account
 * object. writeToParcel and the Parcel constructor must keep the same field order, because Parcel
 * values are read back by position, not by name.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BPAYAccountDg implements Parcelable {
    /**
     * The nickname is read from the nested account details, so both the account and its details
     * object must be non-null here.
     */
    public BPAYAccountDg(BPAYAccount bpayAccount) {
        billerCode = bpayAccount.getBillerCode();
        crn = bpayAccount.getCrn();
        nickname = bpayAccount.getAccountDetails().getNickname();
        addressBookNameDisplay = bpayAccount.getAddressBookNameDisplay();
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddressBookNameDisplay() {
        return addressBookNameDisplay;
    }

    public void setAddressBookNameDisplay(String addressBookNameDisplay) {
        this.addressBookNameDisplay = addressBookNameDisplay;
    }

    @SerializedName("BillerCode")
    private String billerCode;

    @SerializedName("CRN")
    private String crn;

    @SerializedName("Nickname")
    private String nickname;

    @SerializedName("AddressBookNameDisplay")
    private String addressBookNameDisplay;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billerCode);
        dest.writeString(this.crn);
        dest.writeString(this.nickname);
        dest.writeString(this.addressBookNameDisplay);
    }

    protected BPAYAccountDg(Parcel in) {
        this.billerCode = in.readString();
        this.crn = in.readString();
        this.nickname = in.readString();
        this.addressBookNameDisplay = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, including when one is
     * nested with writeParcelable inside BPAYTransferDgRequest.
     */
    public static final Parcelable.Creator<BPAYAccountDg> CREATOR = new Parcelable.Creator<BPAYAccountDg>() {
        @Override
        public BPAYAccountDg createFromParcel(Parcel source) {
            return new BPAYAccountDg(source);
        }

        @Override
        public BPAYAccountDg[] newArray(int size) {
            return new BPAYAccountDg[size];
        }
    };
}
