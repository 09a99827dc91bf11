/*
 * Gson model for the reply to a bank transfer: the status fields inherited from
 * BaseStatusDataContract sit beside one nested BankTransferResponse object read from the JSON key
 * Response. The nested class carries the receipt details, the BankAccount at each end of the
 * transfer and the balances after it. It has only getters and setters, so any checks on the values
 * fall to the code that reads them.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BankTransferResponseStruct extends BaseStatusDataContract {

    /**
     * Stays null when the reply JSON has no Response key, so callers must check it before reading
     * the receipt.
     */
    @SerializedName(value = "Response")
    private BankTransferResponse response;

    public BankTransferResponse getResponse() {
        return response;
    }

    public void setResponse(BankTransferResponse response) {
        this.response = response;
    }

    /**
     * Being static, it needs no enclosing instance when Gson builds it. Each field maps to the
     * PascalCase key in its SerializedName annotation.
     */
    public static class BankTransferResponse {
        @SerializedName(value = "DisclaimerTextDisplay")
        private String disclaimerTextDisplay;

        @SerializedName(value = "EmailReceipt")
        private boolean emailReceipt;

        @SerializedName(value = "ReceiptNumber")
        private String receiptNumber;

        /**
         * Parsed by Gson's Date handling, so the reply's date text must match the date format of
         * the Gson instance in use, or parsing fails.
         */
        @SerializedName(value = "TransactionDate")
        private Date transactionDate;

        @SerializedName(value = "TransferFrom")
        private BankAccount transferFrom;

        @SerializedName(value = "TransferTo")
        private BankAccount transferTo;

        /**
         * Kept as a raw int code with no mapping to named transfer kinds here, and a missing key
         * leaves it 0.
         */
        @SerializedName(value = "TransferType")
        private int transferType;

        /**
         * Money values are binary doubles, so sums or comparisons on them can carry rounding
         * error. A key absent from the reply leaves the value 0.
         */
        @SerializedName(value = "Amount")
        private double amount;

        @SerializedName(value = "CurrentBalance")
        private double currentBalance;

        @SerializedName(value = "AvailableBalance")
        private double availableBalance;

        @SerializedName(value = "DailyLimit")
        private double dailyLimit;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAvailableBalance() {
            return availableBalance;
        }

        public void setAvailableBalance(double availableBalance) {
            this.availableBalance = availableBalance;
        }

        public double getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(double currentBalance) {
            this.currentBalance = currentBalance;
        }

        public double getDailyLimit() {
            return dailyLimit;
        }

        public void setDailyLimit(double dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public String getDisclaimerTextDisplay() {
            return disclaimerTextDisplay;
        }

        public void setDisclaimerTextDisplay(String disclaimerTextDisplay) {
            this.disclaimerTextDisplay = disclaimerTextDisplay;
        }

        public boolean isEmailReceipt() {
            return emailReceipt;
        }

        public void setEmailReceipt(boolean emailReceipt) {
            this.emailReceipt = emailReceipt;
        }

        public String getReceiptNumber() {
            return receiptNumber;
        }

        public void setReceiptNumber(String receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        public Date getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(Date transactionDate) {
            this.transactionDate = transactionDate;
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

        public int getTransferType() {
            return transferType;
        }

        public void setTransferType(int transferType) {
            this.transferType = transferType;
        }
    }
}
