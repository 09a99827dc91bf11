/*
 * Request body that sends a list of CardNumberDetails under the CardNumberDetails key and is typed
 * as an IBaseRequestInterface.
 */
package au.com.dorvevik.android.features.riskshield.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class GetFraudTransactionRequest (
        @SerializedName("CardNumberDetails")
        val cardNumberDetails: List<CardNumberDetails>
) : IBaseRequestInterface
