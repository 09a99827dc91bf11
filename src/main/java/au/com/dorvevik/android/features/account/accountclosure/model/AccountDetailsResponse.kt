/*
 * Wraps the single account object read from the Account JSON key.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class AccountDetailsResponse(
    @SerializedName("Account")
    val account: AccountResponse? = null
)
