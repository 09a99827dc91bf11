/*
 * Wraps the single IsOn flag for an account's auto-pay setting.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiAutoPayDetails(
    @SerializedName("IsOn")
    val isOn: Boolean
)
