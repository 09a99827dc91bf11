/*
 * Gson-mapped account transaction with the fields the list screen shows. It also has a few checks
 * that decide which action buttons appear and whether the row can expand. The repeatable flag and
 * the transactionType plus amount decide the buttons. A non-empty extendedDescription decides
 * expansion.
 */
package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import app.ui.StringUtils;

/**
 * A financial transaction.
 */
public class Transaction implements Serializable {

	private static final long serialVersionUID = -7967121101791994427L;

	/**
	 * Negative values matter to hasNotifyButton for type 8.
	 */
	@SerializedName("Amount")
	private double amount = 0.0;

	@SerializedName("ExtendedDescription")
	private String extendedDescription = "";

	@SerializedName("TransactionDetails")
	private String transactionDetails = "";

	@SerializedName("TransactionId")
	private int transactionId;

	@SerializedName("Balance")
	private double balance = 0.0;

	@SerializedName("ReceiptNumber")
	private String receiptNumber = "";

	/**
	 * True if the transaction can be repeated
	 */
	@SerializedName("Repeatable")
	private boolean repeatable = false;

	@SerializedName("TransactionCode")
	private String transactionCode = "";

	/**
	 * Stays null when the JSON has no TransactionDate, so callers must check before formatting.
	 */
	@SerializedName("TransactionDate")
	private Date transactionDate = null;

	@SerializedName("TransactionType")
	private int transactionType;

	/**
	 * True if the transaction is "pending"
	 */
	private boolean isTransactionPending = false;

	/**
	 * Public and mutable. No method here reads or writes it, and Java serialization still carries
	 * it along with the rest of the object.
	 */
	public boolean mExpandFlag = false;

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getExtendedDescription() {
		return extendedDescription;
	}

	public void setExtendedDescription(String extendedDescription) {
		this.extendedDescription = extendedDescription;
	}

	public String getTransactionDetails() {
		return transactionDetails;
	}

	public void setTransactionDetails(String transactionDetails) {
		this.transactionDetails = transactionDetails;
	}

	public int getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}

	public String getReceiptNumber() {
		return receiptNumber;
	}

	public void setReceiptNumber(String receiptNumber) {
		this.receiptNumber = receiptNumber;
	}

	public boolean isRepeatable() {
		return repeatable;
	}

	public void setRepeatable(boolean isRepeatable) {
		this.repeatable = isRepeatable;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public int getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * True if the transaction is "pending"
	 */
	public boolean isTransactionPending() {
		return isTransactionPending;
	}

	/**
	 * True if the transaction is "pending"
	 */
	public void setTransactionPending(boolean isTransactionPending) {
		this.isTransactionPending = isTransactionPending;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	/**
	 * Same value as isRepeatable, shown as a button check.
	 */
	public boolean hasRepeatButton() {
		return repeatable;
	}

	/**
	 * && binds tighter than ||, so amount < 0 limits only type 8. Example: type 1 with amount 50
	 * gives true, type 8 with 50 gives false, and type 8 with -20 gives true.
	 */
	public boolean hasNotifyButton() {
		return transactionType == 1 ||
			transactionType == 6 ||
			transactionType == 8 && amount < 0;
	}

	/**
	 * True when either button applies, so a row can show both.
	 */
	public boolean hasButton() {
		return hasRepeatButton() || hasNotifyButton();
	}

	/**
	 * Expandable only when StringUtils.isEmpty rejects extendedDescription, which defaults to "".
	 */
	public boolean isExtendable() {
		return !StringUtils.isEmpty(extendedDescription);
	}
}
