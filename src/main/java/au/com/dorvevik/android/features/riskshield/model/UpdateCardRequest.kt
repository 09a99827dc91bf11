/*
 * Request body wrapping card details, which Gson writes under the JSON key CardNumberDetail.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class UpdateCardRequest(

    @SerializedName("CardNumberDetail")
    val cardNumberDetails: CardNumberDetails
)
