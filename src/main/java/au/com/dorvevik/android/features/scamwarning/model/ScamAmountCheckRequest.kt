package au.com.dorvevik.android.features.scamwarning.model

import com.google.gson.annotations.SerializedName

/*
   Scam alert check request for a payment, e.g.
   {
      PaymentAmount: 123456.12
   }
 */
data class ScamAmountCheckRequest (
    @SerializedName("PaymentAmount") val paymentAmount: Double
)
