package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An account's loaded page of transactions and the count of all its posted transactions, as the
 * portfolio response carries them under AccountTransactions.
 */
public class AccountTransactions implements Serializable {

    @SerializedName("Transactions")
    private ArrayList<Transaction> transactions;

    @SerializedName("TotalCount")
    private int totalCount;

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions = transactions;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
