/*
 * Gson model for a bank transfer reply wrapped by GenericRes, whose type argument names the nested
 * TransferMoneyBankResponse as the payload. The payload echoes the transfer that was made: amount,
 * receipt number, date, receipt choice, the TransferBankAccount ends, the schedule and the
 * disclaimer text. Its fields are declared after some of its accessors. This does not change how
 * Gson maps them, since mapping goes by field and SerializedName, not by position.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.GenericRes;

import com.google.gson.annotations.SerializedName;

public class BankTransferServiceResponse extends GenericRes<BankTransferServiceResponse.TransferMoneyBankResponse> {
    /**
     * Non-static, so each instance is tied to an enclosing BankTransferServiceResponse and cannot
     * be built with a plain new outside one.
     */
    public class TransferMoneyBankResponse {
        @SerializedName(value = "Amount")
        private double amount;

        public double getReceiptNumber() {
            return receiptNumber;
        }

        public void setReceiptNumber(double receiptNumber) {
            this.receiptNumber = receiptNumber;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public boolean isEmailReceipt() {
            return emailReceipt;
        }

        public void setEmailReceipt(boolean emailReceipt) {
            this.emailReceipt = emailReceipt;
        }

        public BankTransferPaymentSchedule getSchedule() {
            return schedule;
        }

        public void setSchedule(BankTransferPaymentSchedule schedule) {
            this.schedule = schedule;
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

        /**
         * Typed as double, so the JSON value must be numeric; a value that is not a number fails
         * to parse.
         */
        @SerializedName(value = "ReceiptNumber")
        private double receiptNumber;

        /**
         * Kept as raw text, unlike the Date used by BankTransferResponseStruct, so any date
         * parsing happens in the caller.
         */
        @SerializedName(value = "TransactionDate")
        private String transactionDate;

        @SerializedName(value = "EmailReceipt")
        private boolean emailReceipt;

        @SerializedName(value = "TransferFrom")
        private TransferBankAccount transferFrom;

        @SerializedName(value = "TransferTo")
        private TransferBankAccount transferTo;

        @SerializedName(value = "Schedule")
        private BankTransferPaymentSchedule schedule;

        @SerializedName(value = "DisclaimerTextDisplay")
        private String disclaimerTextDisplay;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getDisclaimerTextDisplay() {
            return disclaimerTextDisplay;
        }

        public void setDisclaimerTextDisplay(String disclaimerTextDisplay) {
            this.disclaimerTextDisplay = disclaimerTextDisplay;
        }
    }
}
