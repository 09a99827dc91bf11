/*
 * Holds a BPAY transfer: amount, receipt flag, descriptions for both parties, source bank account
 * and BPAY destination. Gson writes it under the annotated keys, and as a Parcelable it crosses
 * between Android components with both accounts nested. The no-argument constructor gives empty
 * strings and fresh account objects, so its getters return non-null values until a setter stores
 * null. The Parcel constructor must read the fields in the order that writeToParcel writes them.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class BPayTransferStruct implements Parcelable, IBaseRequestInterface {
    /**
     * Reads amount, receipt flag, both descriptions, then the two accounts, which is the exact
     * order of writeToParcel. Here the flag is true only for a byte of exactly 1.
     */
    public BPayTransferStruct(Parcel parcelIn){
        amount = parcelIn.readDouble();
        emailReceipt = parcelIn.readByte() == 1;
        descriptionIWillSee = parcelIn.readString();
        descriptionTheyWillSee = parcelIn.readString();
        transferFrom = parcelIn.readParcelable(BankAccount.class.getClassLoader());
        transferTo = parcelIn.readParcelable(BPAYAccount.class.getClassLoader());
    }

    public BPayTransferStruct(){
        amount = 0;
        emailReceipt = false;
        descriptionIWillSee = "";
        descriptionTheyWillSee = "";
        // Fresh account objects rather than null let getTransferFrom() and getTransferTo() be
        // dereferenced before any real account is set.
        transferFrom = new BankAccount();
        transferTo = new BPAYAccount();
    }


    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isEmailReceipt() {
        return emailReceipt;
    }

    public void setEmailReceipt(boolean emailReceipt) {
        this.emailReceipt = emailReceipt;
    }

    public String getDescriptionIWillSee() {
        return descriptionIWillSee;
    }

    public void setDescriptionIWillSee(String descriptionIWillSee) {
        this.descriptionIWillSee = descriptionIWillSee;
    }

    public String getDescriptionTheyWillSee() {
        return descriptionTheyWillSee;
    }

    public void setDescriptionTheyWillSee(String descriptionTheyWillSee) {
        this.descriptionTheyWillSee = descriptionTheyWillSee;
    }

    public BankAccount getTransferFrom() {
        return transferFrom;
    }

    public void setTransferFrom(BankAccount transferFrom) {
        this.transferFrom = transferFrom;
    }

    public BPAYAccount getTransferTo() {
        return transferTo;
    }

    public void setTransferTo(BPAYAccount transferTo) {
        this.transferTo = transferTo;
    }

    @SerializedName("Amount")
    private double amount;
    @SerializedName("EmailReceipt")
    private boolean emailReceipt;
    @SerializedName("DescriptionIWillSee")
    private String descriptionIWillSee;
    @SerializedName("DescriptionTheyWillSee")
    private String descriptionTheyWillSee;
    @SerializedName("TransferFrom")
    private BankAccount transferFrom;
    @SerializedName("TransferTo")
    private BPAYAccount transferTo;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        // The boolean goes out as a byte, 1 or 0, which matches the == 1 test when reading.
        dest.writeByte((byte)(emailReceipt?1:0));
        dest.writeString(descriptionIWillSee);
        dest.writeString(descriptionTheyWillSee);
        // The accounts are written last and in this order; BankAccount and BPAYAccount each write
        // their own fields through writeParcelable.
        dest.writeParcelable(transferFrom, flags);
        dest.writeParcelable(transferTo, flags);
    }

    public static final Parcelable.Creator<BPayTransferStruct> CREATOR = new Parcelable.Creator<BPayTransferStruct>() {
        @Override
        public BPayTransferStruct createFromParcel(Parcel in) {
            return new BPayTransferStruct(in);
        }

        @Override
        public BPayTransferStruct[] newArray(int size) {
            return new BPayTransferStruct[size];
        }
    };
}
