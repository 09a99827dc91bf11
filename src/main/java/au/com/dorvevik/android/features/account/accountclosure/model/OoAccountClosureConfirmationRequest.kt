/*
 * Request naming the account to close and the chosen closure reason, serialized as JSON under
 * AccountNumber and ClosureReason.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

data class OoAccountClosureConfirmationRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String,

    @SerializedName("ClosureReason")
    val closureReason: String
) : IBaseRequestInterface
