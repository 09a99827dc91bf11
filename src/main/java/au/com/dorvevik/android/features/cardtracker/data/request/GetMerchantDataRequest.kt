/*
 * Request body that Gson writes with the JSON keys HashedCardNumber and EmailFlag, the latter
 * carrying shouldTriggerEmail.
 */
package au.com.dorvevik.android.features.cardtracker.data.request

import com.google.gson.annotations.SerializedName

data class GetMerchantDataRequest(
    @SerializedName("HashedCardNumber") val hashedCardNumber: String,
    @SerializedName("EmailFlag") val shouldTriggerEmail: Boolean
)
