/*
 * Gson wrapper that holds the TransactionDetail list read from the TransactionDetails key.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class FraudTransaction(
        @SerializedName("TransactionDetails")
        var transactionDetails: List<TransactionDetail>
)
