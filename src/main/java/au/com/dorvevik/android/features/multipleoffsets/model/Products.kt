/*
 * Gson model of one product's account type, eligibility flag and status code list, each null when
 * the JSON omits it.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import au.com.dorvevik.android.data.service.model.StatusCode

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("AccountType")
    val accountType: String?,
    @SerializedName("Eligible")
    val isEligible: Boolean?,
    @SerializedName("StatusCodes")
    val statusCodes: List<StatusCode>?
)
