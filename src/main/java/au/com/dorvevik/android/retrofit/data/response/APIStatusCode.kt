/*
 * Gson reads a status code and its description into this pair, and either may be null.
 */
package au.com.dorvevik.android.retrofit.data.response

import com.google.gson.annotations.SerializedName

data class APIStatusCode(
	@SerializedName("Code") val code: String? = null,
	@SerializedName("Description") val description: String? = null
)
