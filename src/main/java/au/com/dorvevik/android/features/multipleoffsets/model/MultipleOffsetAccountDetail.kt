/*
 * Gson model of an offset response: a nullable list of details plus two nullable interest totals,
 * each null when its key is absent.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class MultipleOffsetAccountDetail (
        @SerializedName("OffsetDetails")
        val offsetDetails: List<OffsetDetails>?,

        @SerializedName("TotalFinYearSavedInterest")
        val totalFinYearSavedInterest: Double?,

        @SerializedName("TotalMonthlySavedInterest")
        val totalMonthlySavedInterest: Double?
)
