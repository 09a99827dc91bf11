/*
 * Carries a BPAY payment request: amount, receipt flag, own description, source account, BPAY
 * payee, payment id and schedule, keyed for Gson by the field annotations. It can travel between
 * Android components as a Parcelable, with the nested accounts and the schedule written as
 * Parcelables of their own. The Parcel constructor must read exactly the sequence that
 * writeToParcel writes, since values are matched by position. The no-argument constructor leaves
 * every reference null and the numbers at zero, so the object is filled through its setters.
 */
package au.com.dorvevik.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class BPAYTransferDgRequest implements IBaseRequestInterface, Parcelable {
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

    public TransferBankAccount getTransferFrom() {
        return transferFrom;
    }

    public void setTransferFrom(TransferBankAccount transferFrom) {
        this.transferFrom = transferFrom;
    }

    public BPAYAccountDg getTransferTo() {
        return transferTo;
    }

    public void setTransferTo(BPAYAccountDg transferTo) {
        this.transferTo = transferTo;
    }

    @SerializedName("Amount")
    private double amount;
    @SerializedName("EmailReceipt")
    private boolean emailReceipt;
    @SerializedName("DescriptionIWillSee")
    private String descriptionIWillSee;

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public PaymentSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(PaymentSchedule schedule) {
        this.schedule = schedule;
    }

    @SerializedName("TransferFrom")
    private TransferBankAccount transferFrom;

    @SerializedName("TransferTo")
    private BPAYAccountDg transferTo;

    @SerializedName("PaymentId")
    private int paymentId;

    @SerializedName("Schedule")
    private PaymentSchedule schedule;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        // The flag is written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.emailReceipt ? (byte) 1 : (byte) 0);
        dest.writeString(this.descriptionIWillSee);
        // writeParcelable records the class name before the data, so a null account or schedule
        // goes out as a null marker and is read back as null.
        dest.writeParcelable(this.transferFrom, flags);
        dest.writeParcelable(this.transferTo, flags);
        dest.writeInt(this.paymentId);
        dest.writeParcelable(this.schedule, flags);
    }

    public BPAYTransferDgRequest() {
    }

    protected BPAYTransferDgRequest(Parcel in) {
        this.amount = in.readDouble();
        this.emailReceipt = in.readByte() != 0;
        this.descriptionIWillSee = in.readString();
        // Each nested object is read with its own class's loader, so the Parcel can resolve the
        // CREATOR for the class name it recorded.
        this.transferFrom = in.readParcelable(TransferBankAccount.class.getClassLoader());
        this.transferTo = in.readParcelable(BPAYAccountDg.class.getClassLoader());
        this.paymentId = in.readInt();
        this.schedule = in.readParcelable(PaymentSchedule.class.getClassLoader());
    }

    public static final Parcelable.Creator<BPAYTransferDgRequest> CREATOR = new Parcelable.Creator<BPAYTransferDgRequest>() {
        @Override
        public BPAYTransferDgRequest createFromParcel(Parcel source) {
            return new BPAYTransferDgRequest(source);
        }

        @Override
        public BPAYTransferDgRequest[] newArray(int size) {
            return new BPAYTransferDgRequest[size];
        }
    };
}
