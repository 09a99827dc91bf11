/*
 * Top-level accounts summary parsed by Gson, with account entries and two scalar values.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiAccountsSummary(
    @SerializedName("AccountList")
    val accountList: List<ApiAccountDetails>?,
    @SerializedName("IsOrangeAdvantageCustomer")
    val isOrangeAdvantageCustomer: Boolean,
    @SerializedName("AchAnnualFee")
    val achAnnualFee: Double
)
