/*
 * Gson model of FAQ search suggestions, whose getter returns an empty list when "Suggestions" is
 * missing or null.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class GetFaqSuggestions(
    @SerializedName(value = "Suggestions")
    val _suggestions: List<String>? = ArrayList()
) {
    val suggestions: List<String>
        get() = _suggestions ?: ArrayList()
}
