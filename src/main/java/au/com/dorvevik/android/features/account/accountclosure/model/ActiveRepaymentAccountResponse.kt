/*
 * Carries a repayment account's display name and number as Gson reads them, and either may be
 * null.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class ActiveRepaymentAccountResponse(
    @SerializedName("AccountNameDisplay")
    val accountName: String?,
    @SerializedName("AccountNumber")
    val accountNumber: String?
)
