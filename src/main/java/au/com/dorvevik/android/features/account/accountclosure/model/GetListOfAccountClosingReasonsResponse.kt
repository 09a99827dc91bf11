/*
 * Closing reasons read from JSON, where reasons turns a missing or null Reasons list into an empty
 * one.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class GetListOfAccountClosingReasonsResponse(
    @SerializedName("Reasons")
    private val _reasons: List<String>? = null
) {
    val reasons: List<String>
        get() = _reasons.orEmpty()
}
