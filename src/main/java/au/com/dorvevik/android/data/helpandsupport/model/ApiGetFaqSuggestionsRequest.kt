/*
 * Gson-serialized request body asking for FAQ suggestions for a term, capped by count, which
 * defaults to 10; referrer defaults to Mobile and identifiers to empty strings.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class ApiGetFaqSuggestionsRequest(
    @SerializedName("Count")
    val count: Int = 10,
    @SerializedName("Referrer")
    val referrer: String = "Mobile",
    @SerializedName("Term")
    val term: String,
    @SerializedName("SessionId")
    val sessionId: String = "",
    @SerializedName("UniqueIdentifier")
    val uniqueId: String = ""
)
