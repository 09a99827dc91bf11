/*
 * Carries one eligibility error entry, a numeric code with its description, read by Gson.
 */
package au.com.dorvevik.android.features.ooswitch.model

import com.google.gson.annotations.SerializedName

data class EligibilityError(@SerializedName("Code")
                            val code: Int?,
                            @SerializedName("Description")
                            val description: String?)
