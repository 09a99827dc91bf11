/*
 * Gson model of an FAQ search response: nullable raw fields hold the JSON values, and getters
 * replace missing values with empty defaults.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class GetFaqSearch(
    @SerializedName(value = "CorrectedTerm")
    val _correctedTerm: String?,

    @SerializedName(value = "TotalMatchedRecords")
    val _totalMatchedRecords: String?,

    @SerializedName(value = "Results")
    val _results: List<Articles>?
) {
    val correctedTerm: String
        get() = _correctedTerm ?: ""

    /**
     * When "TotalMatchedRecords" is absent, the count is derived from the results list, so three
     * results give "3", and no results at all give "0".
     */
    val totalMatchedRecords: String
        get() = _totalMatchedRecords ?: results.size.toString()

    val results: List<Articles>
        get() = _results ?: ArrayList()
}
