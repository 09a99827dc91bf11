package au.com.dorvevik.android.features.account.accountclosure.model

import au.com.dorvevik.android.data.service.model.StatusCode

import com.google.gson.annotations.SerializedName

/**
 * Response of account closure.
 *
 * @param closureCodes List of codes as result of account closure.
 * @param closureStatusCode Closure status code response.
 */
data class AccountClosureResponse(
    @SerializedName("ClosureCodes")
    val closureCodes: List<StatusCode>?,
    @SerializedName("ClosureStatusCode")
    val closureStatusCode: ClosureStatusCodes?
)
