/*
 * Gson request body that names a card by account number and hashed card number, sent as
 * AccountNumber and HashedCardNumber.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class UnblockCardRequest(
        @SerializedName("AccountNumber")
        val accountNumber: String,
        @SerializedName("HashedCardNumber")
        val hashedCardNumber: String

)
