/*
 * Gson model of an FAQ article's detail response that maps the JSON keys to nullable raw fields
 * and exposes non-null getters.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class GetFaqDetails(
    @SerializedName(value = "Title")
    val _title: String?,
    @SerializedName(value = "Body")
    val _body: String?,
    @SerializedName(value = "RelatedItems")
    val _relatedItems: List<Faq>?
) {
    /**
     * Each getter recomputes on every read, so a missing "Title", "Body" or "RelatedItems" yields
     * an empty string or a fresh empty list rather than null.
     */
    val title: String
        get() = _title ?: ""

    val body: String
        get() = _body ?: ""

    val relatedArticles: List<Faq>
        get() = _relatedItems ?: ArrayList()
}
