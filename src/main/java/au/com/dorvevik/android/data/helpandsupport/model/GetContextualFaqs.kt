/*
 * Gson wrapper for the contextual FAQ response; faqs returns a new empty list whenever the Faqs
 * field is null or absent.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class GetContextualFaqs(
    @SerializedName("Faqs")
    val _faqs: List<Faq>?
) {
    val faqs: List<Faq>
        get() = _faqs ?: ArrayList()
}
