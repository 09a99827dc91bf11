/*
 * Holds the result of a payment: one of four outcomes plus a payment id, polling period, journal
 * number, available balance and a transaction date kept as a plain string. Unlike the request
 * classes it has no Gson annotations and no Parcelable support. Every field starts at its Java
 * default, so getPaymentOutcome returns null and the numbers read 0 until a setter runs.
 */
package au.com.dorvevik.android.features.npp.payanyone.model;

public class NppPaymentResponse {


    /**
     * The enum only names the four outcomes and gives them no behaviour, so callers decide what
     * each one means.
     */
    public enum PaymentOutcomeEnum {
        SUCCESS,
        REPOLL,
        TIMEOUT,
        REJECT
    }

    private PaymentOutcomeEnum paymentOutcome;

    private int paymentId;
    private int pollingPeriod;
    private int journalNumber;
    private double availableBalance;
    private String transactionDate;

    public int getPollingPeriod() {
        return pollingPeriod;
    }

    public void setPollingPeriod(int pollingPeriod) {
        this.pollingPeriod = pollingPeriod;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getJournalNumber() {
        return journalNumber;
    }

    public void setJournalNumber(int journalNumber) {
        this.journalNumber = journalNumber;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public PaymentOutcomeEnum getPaymentOutcome() {
        return paymentOutcome;
    }

    public void setPaymentOutcome(PaymentOutcomeEnum paymentOutcome) {
        this.paymentOutcome = paymentOutcome;
    }

}
