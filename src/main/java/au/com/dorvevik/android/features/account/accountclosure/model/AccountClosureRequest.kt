/*
 * Carries the account number and closing reason sent in a request to close an account, serialised
 * under the annotated keys.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * otherReasonDescription defaults to null and can be left out when building the request.
 */
data class AccountClosureRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String,
    @SerializedName("ClosingReason")
    val closingReason: String,
    @SerializedName("OtherReasonDescription")
    val otherReasonDescription: String? = null
) : IBaseRequestInterface
