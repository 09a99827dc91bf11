package au.com.dorvevik.android.data.slidemenu.model

import com.google.gson.annotations.SerializedName

/**
 * Account and product type parameters of an auth token.
 */
data class AuthTokenParams(
    @SerializedName("AccountType")
    val accountType: String = "",
    @SerializedName("ProductType")
    val productType: String = ""
)
