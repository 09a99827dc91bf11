package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Model class contains the properties of transaction
 */
public class FutureTransaction implements Serializable {

    /**
     * Fixed ID for Java serialization. Changing it makes objects serialized under the old ID fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3076927758609080437L;

    /**
     * The implicit no-arg constructor lets Gson keep these initializers. A key missing from the
     * response leaves 0.0 or "" in place, not null.
     */
    @SerializedName("Amount")
    private double amount = 0.0;

    @SerializedName("ExtendedDescription")
    private String extendedDescription = "";

    @SerializedName("TransactionDetails")
    private String transactionDetails = "";

    /**
     * Long rather than long, so a missing TransactionId stays null. Unboxing it into a long throws
     * NullPointerException.
     */
    @SerializedName("TransactionId")
    private Long transactionId;

    @SerializedName("DescriptionDisplay")
    private String descriptionDisplay = "";

    /**
     * Kept as the raw string and never parsed here, unlike NextPaymentDate, which Gson converts to
     * a Date.
     */
    @SerializedName("PaymentStartDate")
    private String paymentStartDate;

    /**
     * Parsing depends on the date format of the Gson instance in use. A missing key leaves null.
     */
    @SerializedName("NextPaymentDate")
    private Date nextPaymentDate = null;

    @SerializedName("OwnerAccountNumber")
    private String ownerAccountNumber = "";

    @SerializedName("OwnerBSB")
    private String ownerBSB = "";

    @SerializedName("OwnerDescription")
    private String ownerDescription = "";

    /**
     * The Other* fields have no default and are null when absent. The Owner* fields above fall
     * back to "" instead.
     */
    @SerializedName("OtherBSB")
    private String otherBSB;

    @SerializedName("OtherAccountNumber")
    private String otherAccountNumber;

    @SerializedName("OtherAccountName")
    private String otherAccountName;

    @SerializedName("OtherDescription")
    private String otherDescription;

    @SerializedName("PaymentEndDate")
    private String paymentEndDate = null;

    @SerializedName("PaymentFrequencyDisplay")
    private String paymentFrequencyDisplay = "";

    /**
     * Integer rather than int, so an absent value (null) can be told apart from zero remaining.
     */
    @SerializedName("RemainingInstances")
    private Integer remainingInstances;

    /**
     * The int codes below read 0 when the key is absent. Their meanings are not defined in this
     * class.
     */
    @SerializedName("TransactionType")
    private int transactionType;

    @SerializedName("BillerNumber")
    private String billerNumber = "";

    @SerializedName("BillerName")
    private String billerName = "";

    @SerializedName("CustomerReferenceNumber")
    private String customerReferenceNumber = "";

    /**
     * The boolean flags read false when the key is absent.
     */
    @SerializedName("Editable")
    private boolean editable;

    @SerializedName("DirectDebitEditable")
    private boolean directDebitEditable;

    @SerializedName("PaymentStatus")
    private int paymentStatus;

    @SerializedName("PaymentType")
    private int paymentType;

    @SerializedName("EmailReceipt")
    private boolean emailReceipt;

    @SerializedName("PaymentFrequency")
    private int paymentFrequency;

    /**
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * @param amount set amount value
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * @return the extendedDescription
     */
    public String getExtendedDescription() {
        return extendedDescription;
    }

    /**
     * @param extendedDescription set the extendedDescription
     */
    public void setExtendedDescription(String extendedDescription) {
        this.extendedDescription = extendedDescription;
    }

    /**
     * @return the transactionDetails
     */
    public String getTransactionDetails() {
        return transactionDetails;
    }

    /**
     * @param transactionDetails set the transaction details
     */
    public void setTransactionDetails(String transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    /**
     * @return the transactionId
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId set the transaction id property
     */
    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return the descriptionDisplay
     */
    public String getDescriptionDisplay() {
        return descriptionDisplay;
    }

    /**
     * @param descriptionDisplay set the description display property
     */
    public void setDescriptionDisplay(String descriptionDisplay) {
        this.descriptionDisplay = descriptionDisplay;
    }

    /**
     * @return the paymentStartDate
     */
    public String getPaymentStartDate() {
        return paymentStartDate;
    }

    /**
     * @param paymentStartDate set the payment start date
     */
    public void setPaymentStartDate(String paymentStartDate) {
        this.paymentStartDate = paymentStartDate;
    }

    /**
     * @return the nextPaymentDate
     */
    public Date getNextPaymentDate() {
        // Returns the stored Date object itself. Changes made to it by a caller show up in this
        // instance.
        return nextPaymentDate;
    }

    /**
     * @param nextPaymentDate set the next payment date model
     */
    public void setNextPaymentDate(Date nextPaymentDate) {
        // Keeps the reference it is given, with no copy.
        this.nextPaymentDate = nextPaymentDate;
    }

    /**
     * @return the ownerAccountNumber
     */
    public String getOwnerAccountNumber() {
        return ownerAccountNumber;
    }

    /**
     * @param ownerAccountNumber set the account number of the owner.
     */
    public void setOwnerAccountNumber(String ownerAccountNumber) {
        this.ownerAccountNumber = ownerAccountNumber;
    }

    /**
     * @return the ownerBSB
     */
    public String getOwnerBSB() {
        return ownerBSB;
    }

    /**
     * @param ownerBSB set the bsb number of the owner.
     */
    public void setOwnerBSB(String ownerBSB) {
        this.ownerBSB = ownerBSB;
    }

    /**
     * @return the ownerDescription
     */
    public String getOwnerDescription() {
        return ownerDescription;
    }

    /**
     * @param ownerDescription set the description of the owner.
     */
    public void setOwnerDescription(String ownerDescription) {
        this.ownerDescription = ownerDescription;
    }

    /**
     * @return the otherBSB
     */
    public String getOtherBSB() {
        return otherBSB;
    }

    /**
     * @param otherBSB set the bsb number of the other.
     */
    public void setOtherBSB(String otherBSB) {
        this.otherBSB = otherBSB;
    }

    /**
     * @return the otherAccountNumber
     */
    public String getOtherAccountNumber() {
        return otherAccountNumber;
    }

    /**
     * @param otherAccountNumber set the account number of the other.
     */
    public void setOtherAccountNumber(String otherAccountNumber) {
        this.otherAccountNumber = otherAccountNumber;
    }

    /**
     * @return the otherAccountName
     */
    public String getOtherAccountName() {
        return otherAccountName;
    }

    /**
     * @param otherAccountName set the account name of the other.
     */
    public void setOtherAccountName(String otherAccountName) {
        this.otherAccountName = otherAccountName;
    }

    /**
     * @return the otherDescription
     */
    public String getOtherDescription() {
        return otherDescription;
    }

    /**
     * @param otherDescription set the description of the other.
     */
    public void setOtherDescription(String otherDescription) {
        this.otherDescription = otherDescription;
    }

    /**
     * @return the paymentEndDate
     */
    public String getPaymentEndDate() {
        return paymentEndDate;
    }

    /**
     * @param paymentEndDate set the end date of payment.
     */
    public void setPaymentEndDate(String paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }

    /**
     * @return the paymentFrequencyDisplay
     */
    public String getPaymentFrequencyDisplay() {
        return paymentFrequencyDisplay;
    }

    /**
     * @param paymentFrequencyDisplay set the payment frequency to display.
     */
    public void setPaymentFrequencyDisplay(String paymentFrequencyDisplay) {
        this.paymentFrequencyDisplay = paymentFrequencyDisplay;
    }

    /**
     * @return the remainingInstances
     */
    public Integer getRemainingInstances() {
        return remainingInstances;
    }

    /**
     * @param remainingInstances set the remaining instances.
     */
    public void setRemainingInstances(Integer remainingInstances) {
        this.remainingInstances = remainingInstances;
    }

    /**
     * @return the transactionType
     */
    public int getTransactionType() {
        return transactionType;
    }

    /**
     * @param transactionType set the type of transaction
     */
    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * @return the billerNumber
     */
    public String getBillerNumber() {
        return billerNumber;
    }

    /**
     * @param billerNumber set the number of the biller.
     */
    public void setBillerNumber(String billerNumber) {
        this.billerNumber = billerNumber;
    }

    /**
     * @return the billerName
     */
    public String getBillerName() {
        return billerName;
    }

    /**
     * @param billerName set the name of the biller.
     */
    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    /**
     * @return the customerReferenceNumber
     */
    public String getCustomerReferenceNumber() {
        return customerReferenceNumber;
    }

    /**
     * @param customerReferenceNumber set the reference number of the customer.
     */
    public void setCustomerReferenceNumber(String customerReferenceNumber) {
        this.customerReferenceNumber = customerReferenceNumber;
    }

    /**
     * @return the editable field
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * @return the directDebitEditable field
     */
    public boolean isDirectDebitEditable() {
        return directDebitEditable;
    }

    /**
     * @param editable set the editable property
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * @param directDebitEditable set the direct debit to editable property
     */
    public void setDirectDebitEditable(boolean directDebitEditable) {
        this.directDebitEditable = directDebitEditable;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isEmailReceipt() {
        return emailReceipt;
    }

    public void setEmailReceipt(boolean emailReceipt) {
        this.emailReceipt = emailReceipt;
    }

    public int getPaymentFrequency() {
        return paymentFrequency;
    }

    public void setPaymentFrequency(int paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }
}
