/*
 * Gson-serialized request body for one FAQ's details; only id must be supplied, while referrer,
 * related-item count and session identifiers fall back to defaults.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class ApiGetFaqDetailsRequest(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Referrer")
    val referrer: String = "Mobile",
    @SerializedName("RelatedItemsCount")
    val numberOfRelatedItems: Int = 10,
    @SerializedName("SessionId")
    val sessionId: String = "",
    @SerializedName("UniqueIdentifier")
    val uniqueId: String = ""
)
