/*
 * Pairs a numeric code with its description, mapped by Gson from the JSON keys Code and
 * Description.
 */
package au.com.dorvevik.android.features.payment.payanyone

import com.google.gson.annotations.SerializedName

data class Frequency(
        @SerializedName("Code")
        var code: Int,
        @SerializedName("Description")
        var description: String
)
