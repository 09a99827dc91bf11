/*
 * Gson fills one merchant entry from its JSON keys, parsing LastTransactionDate into a
 * java.util.Date.
 */
package au.com.dorvevik.android.features.cardtracker.data.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The transaction amount is read from LastTransactionAmountBillCurrency and kept as text rather
 * than a number, and the transaction date may be null.
 */
data class Merchant(
    @SerializedName("LastTransactionAmountBillCurrency") val transactionAmount: String? = "",
    @SerializedName("LastTransactionDate") val transactionDate: Date?,
    @SerializedName("MerchantName") val name: String,
    @SerializedName("TranType") val transactionType: String
)
