/*
 * Carries transaction search bounds, which Gson maps to capitalised JSON keys.
 */
package au.com.dorvevik.android.features.search.model

import com.google.gson.annotations.SerializedName

/**
 * Dates default to empty strings; value bounds default to null.
 */
data class TransactionSearchFilter(
    @SerializedName("StartDate")
    val startDate: String = "",

    @SerializedName("EndDate")
    val endDate: String = "",

    @SerializedName("MinValue")
    val minValue: String? = null,

    @SerializedName("MaxValue")
    val maxValue: String? = null
)
