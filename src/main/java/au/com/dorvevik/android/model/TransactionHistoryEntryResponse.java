package au.com.dorvevik.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of an account's transactions as the transaction history call returns it: the page's
 * transactions, newest first, and how many transactions there are in all.
 */
public class TransactionHistoryEntryResponse implements Serializable {

    @SerializedName("Transactions")
    private ArrayList<Transaction> transactions;

    @SerializedName("TotalTransactionsCount")
    private int totalTransactionsCount;

    public ArrayList<Transaction> getTransactions() {
        return transactions;
    }

    public int getTotalTransactionsCount() {
        return totalTransactionsCount;
    }
}
