/*
 * Gson model of an article whose nullable Id and Title are read through getters that turn null
 * into an empty string.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class Articles(
    @SerializedName("Id")
    val _id: String?,
    @SerializedName("Title")
    val _title: String?
) {
    val id: String
        get() = _id ?: ""
    val title: String
        get() = _title ?: ""
}
