/*
 * Holds a key and value string mapped by Gson; they are stored as nullable and read through
 * getters that turn null into an empty string.
 */
package au.com.dorvevik.android.data.kyc.service.model

import com.google.gson.annotations.SerializedName

data class KeyValuePair(
    @SerializedName("Key")
    private val _key: String? = "",
    @SerializedName("Val")
    private val _value: String? = ""
) {
    val key: String
        get() = _key.orEmpty()

    val value: String
        get() = _value.orEmpty()
}
