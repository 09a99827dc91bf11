/*
 * Gson wrapper for a list of notification accounts under Accounts, which may be null.
 */
package au.com.dorvevik.android.features.notifications.model

import com.google.gson.annotations.SerializedName

data class EligibleNotificationAccountsData(
    @SerializedName("Accounts")
    val accounts: List<NotificationAccountData>?
)
