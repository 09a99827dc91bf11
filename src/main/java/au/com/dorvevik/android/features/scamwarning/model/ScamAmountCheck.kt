package au.com.dorvevik.android.features.scamwarning.model

import com.google.gson.annotations.SerializedName

/*
  Scam alert check response for a payment, e.g.
  {
    IsScamAlert: true,
    PaymentAmount: 10000.00,
    ThresholdAmount: 5000.00
  }
 */
data class ScamAmountCheck (
    @SerializedName("IsScamAlert") val isScamAlert: Boolean,
    @SerializedName("PaymentAmount") val paymentAmount: Double,
    @SerializedName("ThresholdAmount") val thresholdAmount: Double
)
