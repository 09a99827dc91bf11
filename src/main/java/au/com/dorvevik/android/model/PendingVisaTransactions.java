package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A card purchase not yet posted to the account, as the account detail carries it under
 * PendingVisaTransaction; the transaction list shows it as a pending transaction.
 */
public class PendingVisaTransactions implements Serializable {

    @SerializedName("Amount")
    private double amount;

    @SerializedName("PurchaseDate")
    private Date purchaseDate;

    @SerializedName("TransactionDetails")
    private String transactionDetails = "";

    @SerializedName("TimeDisplay")
    private String timeDisplay = "";

    public double getAmount() {
        return amount;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public String getTransactionDetails() {
        return transactionDetails;
    }

    public String getTimeDisplay() {
        return timeDisplay;
    }
}
