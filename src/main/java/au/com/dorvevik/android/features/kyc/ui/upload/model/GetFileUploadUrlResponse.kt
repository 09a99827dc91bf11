package au.com.dorvevik.android.features.kyc.ui.upload.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills _url from the "Url" key and may bypass the constructor default.
 */
data class GetFileUploadUrlResponse (

    @SerializedName("Url")
    private val _url: String? = ""
) {
    // Gson may leave the field null; expose an empty string instead
    val url: String
       get() = _url ?: ""

}
