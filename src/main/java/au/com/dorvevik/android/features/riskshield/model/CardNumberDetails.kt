/*
 * Gson model for one card, holding its hashed number and a status; both fields may be null.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class CardNumberDetails(
        @SerializedName("HashedCardNumber")
        val HashedCardNumber: String?,
        @SerializedName("Status")
        val status: String?
)
