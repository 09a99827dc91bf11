/*
 * Holds an address as read from or written to JSON by Gson, with each property bound by its
 * @SerializedName key to a JSON field of the same name. All values are nullable strings, so
 * numbers and codes arrive as text. A key that is missing or null in the JSON leaves its property
 * null.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. As a data
 * class, equals, hashCode and copy cover all seventeen fields.
 */
data class GetAddressDetails(
    @SerializedName("allotmentNumber")
    val allotmentNumber: String? = null,
    @SerializedName("addressLine1")
    val addressLine1: String? = null,
    @SerializedName("addressLine2")
    val addressLine2: String? = null,
    @SerializedName("buildingName")
    val buildingName: String? = null,
    @SerializedName("buildingLevelNumber")
    val buildingLevelNumber: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("dpId")
    val dpId: String? = null,
    @SerializedName("poBoxNumber")
    val poBoxNumber: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("streetName")
    val streetName: String? = null,
    @SerializedName("streetNumber")
    val streetNumber: String? = null,
    @SerializedName("streetType")
    val streetType: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("subBuildingNumber")
    val subBuildingNumber: String? = null,
    @SerializedName("suburb")
    val suburb: String? = null,
    @SerializedName("unitOrFlatNumber")
    val unitOrFlatNumber: String? = null
)
