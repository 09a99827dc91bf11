/*
 * Describes one payment to send: the amount, the source account and its name, the creditor name, a
 * description and several identifiers. Gson serializes it under the annotated keys, and Parcelable
 * lets it move between Android components. Callers build it with the no-argument constructor and
 * fill it through setters. The Parcel constructor must read the nine fields in exactly the order
 * writeToParcel writes them, and any field added to one must be added to the other at the same
 * position.
 */
package au.com.dorvevik.android.features.npp.payanyone.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class NppPaymentRequest implements Parcelable, IBaseRequestInterface {

    /**
     * A double, so an amount such as 0.1 + 0.2 is carried as a binary approximation and not as
     * exact cents.
     */
    @SerializedName("Amount")
    private double amount;

    @SerializedName("FromAccount")
    private String fromAccount;

    @SerializedName("FromAccountName")
    private String fromAccountName;

    @SerializedName("CreditorName")
    private String creditorName;

    @SerializedName("Description")
    private String description;

    @SerializedName("BOServiceId")
    private String boServiceId;

    @SerializedName("ResolutionID")
    private String resolutionID;

    @SerializedName("SendReceiptNotification")
    private boolean sendReceiptNotification;

    /**
     * Unlike the other string fields, the no-argument constructor does not default this one, so it
     * stays null until setEndToEndId is called.
     */
    @SerializedName("EndToEndID")
    private String endToEndId;

    /**
     * Every string except endToEndId starts as "" rather than null, so a request that is only
     * partly filled still carries empty values for those fields.
     */
    public NppPaymentRequest() {
        amount = 0d;
        fromAccount = "";
        fromAccountName = "";
        creditorName = "";
        description = "";
        boServiceId = "";
        resolutionID = "";
        sendReceiptNotification = false;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public String getCreditorName() {
        return creditorName;
    }

    public void setCreditorName(String creditorName) {
        this.creditorName = creditorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBoServiceId() {
        return boServiceId;
    }

    public void setBoServiceId(String boServiceId) {
        this.boServiceId = boServiceId;
    }

    public String getResolutionID() {
        return resolutionID;
    }

    public void setResolutionID(String resolutionID) {
        this.resolutionID = resolutionID;
    }

    public boolean isSendReceiptNotification() {
        return sendReceiptNotification;
    }

    public void setSendReceiptNotification(boolean sendReceiptNotification) {
        this.sendReceiptNotification = sendReceiptNotification;
    }

    public void setEndToEndId(String endToEndId) {
        this.endToEndId = endToEndId;
    }

    public String getEndToEndId() {
        return endToEndId;
    }

    // Parcelable implementation
    public NppPaymentRequest(Parcel in) {

        // A null parcel returns an object whose fields all keep their Java defaults (0.0, null
        // strings, false), not the "" defaults of the no-argument constructor, because that
        // constructor is not run here.
        if (in == null)
            return;

        amount = in.readDouble();
        fromAccount = in.readString();
        fromAccountName = in.readString();
        creditorName = in.readString();
        description = in.readString();
        boServiceId = in.readString();
        resolutionID = in.readString();
        // The flag travels as a byte, so any nonzero value reads back as true, while writeToParcel
        // only ever writes 1 or 0.
        sendReceiptNotification = in.readByte() != 0;
        endToEndId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All nine fields are written, in this order, and read back in the same order.
        dest.writeDouble(amount);
        dest.writeString(fromAccount);
        dest.writeString(fromAccountName);
        dest.writeString(creditorName);
        dest.writeString(description);
        dest.writeString(boServiceId);
        dest.writeString(resolutionID);
        // Parcel writes no boolean here, so the flag is encoded as 1 for true and 0 for false,
        // matching the read in the Parcel constructor.
        dest.writeByte((byte) (sendReceiptNotification ? 1 : 0));
        dest.writeString(endToEndId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to rebuild requests and arrays of them; each single rebuild goes
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<NppPaymentRequest> CREATOR
            = new Parcelable.Creator<NppPaymentRequest>() {

        @Override
        public NppPaymentRequest createFromParcel(Parcel parcel) {
            return new NppPaymentRequest(parcel);
        }

        @Override
        public NppPaymentRequest[] newArray(int i) {
            return new NppPaymentRequest[i];
        }
    };

}
