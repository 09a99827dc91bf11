/*
 * Status response whose payload is an array of offer details. Gson fills each detail from
 * capitalised JSON keys. Every field is nullable with a null default, so a key missing from the
 * JSON is left null rather than failing.
 */
package au.com.dorvevik.android.model

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract
import com.google.gson.annotations.SerializedName

class InboundOfferResponse : BaseDGStatusDataContract<Array<InboundOfferResponse.InboundOfferDetails>>() {
    data class InboundOfferDetails(
        @SerializedName("Location")
        val location: String? = null,
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("URL")
        val url: String? = null,
        @SerializedName("Title")
        val title: String? = null,
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("Snippet")
        val snippet: String? = null,
        @SerializedName("Details")
        val details: String? = null,
        @SerializedName("KeyValues")
        val keyValues: ArrayList<OfferKeyValuePair>? = null
    )
}
