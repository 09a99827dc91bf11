/*
 * Request body telling the server whether the call comes before registration.
 */
package au.com.dorvevik.android.features.notifications.model

import com.google.gson.annotations.SerializedName

data class ApiEligibleNotificationAccountsRequest(
    @SerializedName("IsBeforeRegistration")
    val isBeforeRegistration: Boolean
)
