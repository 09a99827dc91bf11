/*
 * Gson-mapped reply to an update-card call; result stays null when the JSON lacks Result.
 */
package au.com.dorvevik.android.features.riskshield.model

import com.google.gson.annotations.SerializedName

data class UpdateCardResponse(
    @SerializedName("Result")
    var result: Boolean? = null
)
