/*
 * Gson-mapped reply to an unblock-card call, carrying response text, a success flag and status
 * codes.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so JSON keys that are absent stay null.
 */
data class UnblockCardResponse(
    @SerializedName("HighRiskOperation")
    val highRiskOperation: String? = null,
    @SerializedName("Response")
    val response: String? = null,
    @SerializedName("Result")
    val result: Boolean? = null,
    @SerializedName("StatusCodes")
    val statusCodes: List<StatusCodes>? = null
)
