/*
 * Request body for fetching contextual FAQs, serialized with Gson under the capitalised names in
 * the annotations.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty constructor call sends count 10, products [SiteTop10], no
 * categories, referrer Mobile and empty session and unique identifiers.
 */
data class ApiGetContextualFaqsRequest(
    @SerializedName("Count")
    val count: Int = 10,
    @SerializedName("Products")
    val products: List<String> = listOf("SiteTop10"),
    @SerializedName("Categories")
    val categories: List<String> = ArrayList(),
    @SerializedName("Referrer")
    val referrer: String = "Mobile",
    @SerializedName("SessionId")
    val sessionId: String = "",
    @SerializedName("UniqueIdentifier")
    val uniqueId: String = ""
)
