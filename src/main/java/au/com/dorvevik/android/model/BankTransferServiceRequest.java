/*
 * Gson request body for making a bank transfer, marked with IBaseRequestInterface. The caller
 * fills in the amount, the two descriptions, the receipt choice, a payment id, the
 * TransferBankAccount source and target and an optional BankTransferPaymentSchedule, and the
 * object is serialized with those PascalCase keys. It has no validation, so every constraint on
 * the values must be met before it is sent.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

public class BankTransferServiceRequest implements IBaseRequestInterface {
    @SerializedName(value = "Amount")
    private double amount;

    @SerializedName(value = "DescriptionIWillSee")
    private String descriptionIWillSee;

    @SerializedName(value = "DescriptionTheyWillSee")
    private String descriptionTheyWillSee;

    @SerializedName(value = "EmailReceipt")
    private boolean emailReceipt;

    /**
     * A primitive long, so it is always serialized, as 0 when never set.
     */
    @SerializedName(value = "PaymentId")
    private long paymentId;

    /**
     * Uses TransferBankAccount, unlike BankTransferStruct, which carries BankAccount under the
     * same keys.
     */
    @SerializedName(value = "TransferFrom")
    private TransferBankAccount transferFrom;

    @SerializedName(value = "TransferTo")
    private TransferBankAccount transferTo;

    /**
     * Null unless set. With Gson's default settings a null field is left out of the JSON rather
     * than written as null.
     */
    @SerializedName(value = "Schedule")
    private BankTransferPaymentSchedule schedule;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public boolean isEmailReceipt() {
        return emailReceipt;
    }

    public void setEmailReceipt(boolean emailReceipt) {
        this.emailReceipt = emailReceipt;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public TransferBankAccount getTransferFrom() {
        return transferFrom;
    }

    public void setTransferFrom(TransferBankAccount transferFrom) {
        this.transferFrom = transferFrom;
    }

    public TransferBankAccount getTransferTo() {
        return transferTo;
    }

    public void setTransferTo(TransferBankAccount transferTo) {
        this.transferTo = transferTo;
    }

    public BankTransferPaymentSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(BankTransferPaymentSchedule schedule) {
        this.schedule = schedule;
    }
}
