/*
 * Holds a cash-back block's annual fee, rate and monthly cap, each read by Gson as a Double.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiCashBackDetails(
    @SerializedName("AnnualFee")
    val annualFee: Double,
    @SerializedName("Rate")
    val rate: Double,
    @SerializedName("MonthlyCap")
    val monthlyCap: Double
)
