/*
 * Models the eligibility response as the current product, the eligible products and any errors,
 * each read through its nested Gson model.
 */
package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

/**
 * A missing key yields null, not an empty list.
 */
data class OOSwitchEligibility(  @SerializedName("CurrentProductDetails")
                                 val currentProductDetails: CurrentProductDetails?,
                                 @SerializedName("EligibleProductsDetails")
                                 val eligibleProductsDetails: List<EligibleProductsDetails>?,
                                 @SerializedName("EligibilityError")
                                 val eligibilityError: List<EligibilityError>?)
