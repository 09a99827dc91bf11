/*
 * Gson model for a numeric code and its description; both default to null when the JSON omits
 * them.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class StatusCodes(
        @SerializedName("Code")
        val code: Int? = null,

        @SerializedName("Description")
        val description: String? = null
)
