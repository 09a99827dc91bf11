/*
 * Gson request body whose loanAccNumber list is written under the "AccountTypes" key.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class ApplyValidateEligibilityRequest(
        @SerializedName("AccountTypes")
        val loanAccNumber: List<String>

)
