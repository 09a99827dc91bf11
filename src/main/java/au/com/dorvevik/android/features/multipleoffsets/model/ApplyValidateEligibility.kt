/*
 * Gson model reading a nullable "Products" list; a missing key leaves null.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class ApplyValidateEligibility(
        @SerializedName("Products")
        val products: List<Products>?
)
