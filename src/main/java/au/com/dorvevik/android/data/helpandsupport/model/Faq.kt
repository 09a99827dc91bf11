/*
 * Gson model of a scored FAQ entry; Id and Title may be null in the JSON.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("Id")
    val _id: String?,
    @SerializedName("Score")
    val score: Int,
    @SerializedName("Title")
    val _title: String?
) {
    /**
     * Callers read id and title here rather than the raw fields, getting an empty string instead
     * of null.
     */
    val id: String
        get() = _id ?: ""
    val title: String
        get() = _title ?: ""
}
