/*
 * Gson reads the Result JSON array of an address search reply into a list of Result entries. Every
 * Result field is nullable and defaults to null, so a key missing from an entry is left null.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

/**
 * Data object making up the Search Address response
 *
 */
class ApiSearchAddressResponse(
    @SerializedName("Result")
    val result: List<Result>
) {
    /**
     * The moniker here uses the same JSON key that ApiAddressDetailsRequest sends for a Get
     * Details request.
     */
    data class Result(
        @SerializedName("canStep") val canStep: Boolean? = null,
        @SerializedName("moniker") val moniker: String? = null,
        @SerializedName("multiples") val multiples: Boolean? = null,
        @SerializedName("partialAddress") val partialAddress: String? = null,
        @SerializedName("pickList") val pickList: String? = null,
        @SerializedName("postcode") val postcode: String? = null,
        @SerializedName("score") val score: Int? = null
    )
}
