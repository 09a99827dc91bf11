/*
 * Gson model that pairs a numeric eligibility criteria code with its text description.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class EligibilityCodesStruct(
    @SerializedName("CriteriaCode")
    val criteriaCode: Int,

    @SerializedName("CriteriaDescription")
    val criteriaDescription: String
)
