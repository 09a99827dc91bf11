package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server for the details of a past transaction so it can be paid again.
 */
public class RepeatTransactionStruct implements IBaseRequestInterface {
    @SerializedName("TransactionId")
    private String transactionId;
    @SerializedName("TransactionType")
    private int transactionType;

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }
}
