/*
 * Holds one period option that Gson reads from the DisplayName and Id JSON keys.
 */
package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName

data class ValidPeriod(
    @SerializedName("DisplayName")
    val _displayName: String? = "",
    @SerializedName("Id")
    val _id: String? = ""
)
