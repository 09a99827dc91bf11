/*
 * Gson request body that carries one account number, sent as AccountNumber.
 */
package au.com.dorvevik.android.features.placcountclosure.model

import com.google.gson.annotations.SerializedName

data class PLAccountClosureEligibilityRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String
)
