/*
 * Wraps the optional account details that Gson reads from the "Account" key.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class AdditionalAccountDetailsResponse(
    @SerializedName("Account")
    val additionalAccountDetails: AdditionalAccount?
)
