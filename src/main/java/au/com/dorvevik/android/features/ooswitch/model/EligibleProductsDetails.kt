/*
 * Pairs a rule id with its target product; Gson leaves either null when its key is missing.
 */
package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

data class EligibleProductsDetails(@SerializedName("RuleId")
                                   val ruleId: Int?,
                                   @SerializedName("TargetProductDetails")
                                   val targetProductDetails: TargetProductDetails?)
