/*
 * Gson-serialized request body for a paged FAQ search; term is required, and omitted arguments
 * give page 1, page size 100, referrer Mobile and empty identifiers.
 */
package au.com.dorvevik.android.data.helpandsupport.model

import com.google.gson.annotations.SerializedName

data class ApiGetFaqSearchRequest(
    @SerializedName("Page")
    val page: Int = 1,
    @SerializedName("PageSize")
    val pageSize: Int = 100,
    @SerializedName("Referrer")
    val referrer: String = "Mobile",
    @SerializedName("Term")
    val term: String,
    @SerializedName("SessionId")
    val sessionId: String = "",
    @SerializedName("UniqueIdentifier")
    val uniqueId: String = ""
)
