/*
 * Gson pair of a Mean and its Value, nested in the completion request.
 */
package au.com.dorvevik.android.data.auth.challenge.model

import com.google.gson.annotations.SerializedName

data class MeanValue(
    @SerializedName("Mean") val mean: String,
    @SerializedName("Value") val value: String
)
