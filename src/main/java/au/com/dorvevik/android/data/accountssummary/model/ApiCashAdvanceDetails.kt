/*
 * Carries the cash-advance on flag together with its limit and available balance as Double
 * amounts.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiCashAdvanceDetails(
    @SerializedName("IsOn")
    val isOn: Boolean,
    @SerializedName("Limit")
    val limit: Double,
    @SerializedName("AvailableBalance")
    val availableBalance: Double
)
