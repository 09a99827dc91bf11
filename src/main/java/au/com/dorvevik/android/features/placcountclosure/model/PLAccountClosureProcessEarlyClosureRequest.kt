/*
 * Gson request body that pairs an account number with a closure action string, sent as
 * AccountNumber and ClosureAction.
 */
package au.com.dorvevik.android.features.placcountclosure.model

import com.google.gson.annotations.SerializedName

data class PLAccountClosureProcessEarlyClosureRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("ClosureAction")
    val closureAction: String
)
