/*
 * Transfer details that are both sent as a Gson request body and passed between Android components
 * as a Parcelable. The no-argument constructor gives non-null defaults and the Parcel constructor
 * rebuilds an instance. writeToParcel writes the fields in the same order that constructor reads
 * them.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class BankTransferStruct implements Parcelable, IBaseRequestInterface {

    @SerializedName(value = "Amount")
    private double amount;

    @SerializedName(value = "EmailReceipt")
    private boolean emailReceipt;

    @SerializedName(value = "DescriptionIWillSee")
    private String descriptionIWillSee;

    @SerializedName(value = "DescriptionTheyWillSee")
    private String descriptionTheyWillSee;

    @SerializedName(value = "TransferFrom")
    private BankAccount transferFrom;

    @SerializedName(value = "TransferTo")
    private BankAccount transferTo;

    /**
     * Gives empty strings and fresh BankAccount objects, so every getter returns a non-null value
     * until a setter replaces it.
     */
    public BankTransferStruct() {
        amount = 0d;
        emailReceipt = false;
        descriptionIWillSee = "";
        descriptionTheyWillSee = "";
        transferFrom = new BankAccount();
        transferTo = new BankAccount();
    }

    /**
     * Reads must follow writeToParcel's order exactly: amount, receipt byte, the two descriptions,
     * then from and to. Any reordering on one side shifts every later value.
     */
    public BankTransferStruct(Parcel in) {
        amount = in.readDouble();
        // The byte written as 1 or 0 turns back into the boolean; any other byte reads as false.
        emailReceipt = (in.readByte() == 1);
        descriptionIWillSee = in.readString();
        descriptionTheyWillSee = in.readString();
        // Uses BankAccount's class loader so the nested Parcelable can be found. A null written by
        // writeParcelable comes back as null.
        transferFrom = in.readParcelable(BankAccount.class.getClassLoader());
        transferTo = in.readParcelable(BankAccount.class.getClassLoader());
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

    public BankAccount getTransferTo() {
        return transferTo;
    }

    public void setTransferTo(BankAccount transferTo) {
        this.transferTo = transferTo;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(amount);
        dest.writeByte((byte) (emailReceipt ? 1 : 0));
        dest.writeString(descriptionIWillSee);
        dest.writeString(descriptionTheyWillSee);
        dest.writeParcelable(transferFrom, flags);
        dest.writeParcelable(transferTo, flags);
    }

    /**
     * Android needs this public static CREATOR field to rebuild instances from a Parcel.
     * createFromParcel just calls the Parcel constructor.
     */
    public static final Parcelable.Creator<BankTransferStruct> CREATOR
            = new Parcelable.Creator<BankTransferStruct>() {

        public BankTransferStruct createFromParcel(Parcel in) {
            return new BankTransferStruct(in);
        }

        public BankTransferStruct[] newArray(int size) {
            return new BankTransferStruct[size];
        }
    };
}
