/*
 * Models the reply to a BPAY transfer: the inherited status fields plus a nested result that Gson
 * reads from the "Response" key. The result reports the amount, the available and current
 * balances, a daily limit and a disclaimer. It also holds the receipt number and flag, the
 * transaction date, both accounts and a transfer type code. The nested class is an inner,
 * non-static class, so creating one in Java code needs an enclosing struct instance.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BPayTransferResponseStruct extends BaseStatusDataContract {
    /**
     * Because it is not static, Java code builds one as outerStruct.new BPayTransferResponse().
     */
    public class BPayTransferResponse {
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

        public BPAYAccount getTransferTo() {
            return transferTo;
        }

        public void setTransferTo(BPAYAccount transferTo) {
            this.transferTo = transferTo;
        }

        public int getTransferType() {
            return transferType;
        }

        public void setTransferType(int transferType) {
            this.transferType = transferType;
        }

        @SerializedName("Amount")
        private double amount;

        /**
         * Gson matches the annotated key exactly, and that key differs in spelling from the field
         * name.
         */
        @SerializedName("AvaliableBalance")
        private double availableBalance;

        @SerializedName("CurrentBalance")
        private double currentBalance;

        @SerializedName("DailyLimit")
        private double dailyLimit;

        @SerializedName("DisclaimerTextDisplay")
        private String disclaimerTextDisplay;

        @SerializedName("EmailReceipt")
        private boolean emailReceipt;

        @SerializedName("ReceiptNumber")
        private String receiptNumber;

        /**
         * Gson converts the JSON value into a Date using the date handling of the Gson instance
         * that reads the reply; a value it cannot parse makes deserialization fail.
         */
        @SerializedName("TransactionDate")
        private Date transactionDate;

        /**
         * Source and destination use the full BankAccount and BPAYAccount types, not the flattened
         * BPAYAccountDg that the request carries.
         */
        @SerializedName("TransferFrom")
        private BankAccount transferFrom;

        @SerializedName("TransferTo")
        private BPAYAccount transferTo;

        /**
         * An int code whose meanings come from the service; this class does not interpret it.
         */
        @SerializedName("TransferType")
        private int transferType;
    }

    public BPayTransferResponse getResponse() {
        return response;
    }

    public void setResponse(BPayTransferResponse response) {
        this.response = response;
    }

    @SerializedName("Response")
    private BPayTransferResponse response;
}
