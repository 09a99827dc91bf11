/*
 * Holds one account entry parsed by Gson, grouping four detail blocks under the JSON keys named in
 * the annotations.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiAccountDetails(
    @SerializedName("AutoPay")
    val autoPay: ApiAutoPayDetails?,
    @SerializedName("CashAdvance")
    val cashAdvance: ApiCashAdvanceDetails?,
    @SerializedName("AccountInformation")
    val accountInformation: ApiOtherAccountDetails?,
    @SerializedName("CashBack")
    val cashBack: ApiCashBackDetails?
)
