package au.com.dorvevik.android.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * A response status code and its description.
 */
data class StatusCode(
    @SerializedName("Code")
    var code: Int,
    @SerializedName("Description")
    var description: String
) {
    /**
     * The numeric code as text, so 404 becomes "404".
     */
    val errorCode: String
        get() = code.toString()
}
