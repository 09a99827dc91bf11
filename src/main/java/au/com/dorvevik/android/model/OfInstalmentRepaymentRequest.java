package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Model class encapsulates request for making a repayment for an active instalment plan.
 */
public class OfInstalmentRepaymentRequest implements IBaseRequestInterface{

    @SerializedName("TransferFrom")
    private TransferBankAccount transferFrom;
    @SerializedName("TransferTo")
    private TransferBankAccount transferTo;
    /**
     * The amount is a double, while plan balances are floats. A float balance of 12345.67 widens
     * to 12345.669921875 if passed straight in.
     */
    @SerializedName("Amount")
    private double amount;
    /**
     * The JSON key comes from the annotation, so renaming the Java field leaves the wire format
     * unchanged. Changing the annotation string changes the key the server receives.
     */
    @SerializedName("DescriptionIWillSee")
    private String descriptionIWillSee;
    /**
     * The id is a String in this request, while OfInstalmentPlan and the instalments response hold
     * it as an int. Callers must convert it, e.g. 42 becomes "42".
     */
    @SerializedName("InstalmentId")
    private String instalmentId;
    /**
     * This defaults to false. As a primitive it is always present in the JSON.
     */
    @SerializedName("EmailReceipt")
    private boolean emailReceipt;
    /**
     * This is a raw integer code whose values are not defined in this class. If it is never set, 0
     * is sent.
     */
    @SerializedName("PaymentPreference")
    private int paymentPreference;

    /** Returns the account the repayment is transferred from */
    public TransferBankAccount getTransferFrom() {
        return transferFrom;
    }

    /** Sets the account the repayment is transferred from */
    public void setTransferFrom(TransferBankAccount transferFrom) {
        this.transferFrom = transferFrom;
    }

    /** Returns the account the repayment is transferred to */
    public TransferBankAccount getTransferTo() {
        return transferTo;
    }

    /** Sets the account the repayment is transferred to */
    public void setTransferTo(TransferBankAccount transferTo) {
        this.transferTo = transferTo;
    }

    /** Returns repayment amount */
    public double getAmount() {
        return amount;
    }

    /** Sets repayment amount */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /** Returns description of the repayment */
    public String getDescriptionIWillSee() {
        return descriptionIWillSee;
    }

    /** Sets description of the repayment */
    public void setDescriptionIWillSee(String descriptionIWillSee) {
        this.descriptionIWillSee = descriptionIWillSee;
    }

    /** Returns instalment ID of account instalment for which repayment is made */
    public String getInstalmentId() {
        return instalmentId;
    }

    /** Sets instalment ID of account instalment for which repayment is made */
    public void setInstalmentId(String instalmentId) {
        this.instalmentId = instalmentId;
    }

    /** Returns whether an email receipt is requested */
    public boolean isEmailReceipt() {
        return emailReceipt;
    }

    /** Sets whether an email receipt is requested */
    public void setEmailReceipt(boolean emailReceipt) {
        this.emailReceipt = emailReceipt;
    }

    /** Returns payment preference code value */
    public int getPaymentPreference() {
        return paymentPreference;
    }

    /** Sets selected payment preference */
    public void setPaymentPreference(int paymentPreference) {
        this.paymentPreference = paymentPreference;
    }
}
