/*
 * Holds one address as exchanged in JSON, with Gson's @SerializedName tying each property to a
 * PascalCase key such as "StreetName", so the Kotlin names can differ from the wire keys.
 */
package au.com.dorvevik.android.features.contact.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so any key missing from the JSON reads back as null, and parts
 * that look numeric, such as PostalCode or StreetNumber, are kept as text.
 */
data class ContactAddress(
        @SerializedName("AllotmentNumber")
        val allotmentNumber: String?,
        @SerializedName("BuildingLevelNumber")
        val buildingLevelNumber: String?,
        @SerializedName("BuildingName")
        val buildingName: String?,
        @SerializedName("Country")
        val country: String?,
        @SerializedName("DPID")
        val dPID: String?,
        @SerializedName("Line1")
        val line1: String?,
        @SerializedName("Line2")
        val line2: String?,
        @SerializedName("PoBoxNumber")
        val poBoxNumber: String?,
        @SerializedName("PostalCode")
        val postalCode: String?,
        @SerializedName("State")
        val state: String?,
        @SerializedName("StreetName")
        val streetName: String?,
        @SerializedName("StreetNumber")
        val streetNumber: String?,
        @SerializedName("StreetType")
        val streetType: String?,
        @SerializedName("SubBuildingNumber")
        val subBuildingNumber: String?,
        @SerializedName("Suburb")
        val suburb: String?,
        @SerializedName("UnitNumber")
        val unitNumber: String?
)
