package au.com.dorvevik.android.data.slidemenu.model

import com.google.gson.annotations.SerializedName

/**
 * A response wrapping the auth token parameters.
 */
data class AuthTokenParamResponse(
    @SerializedName("accountDetails")
    private val accountDetails: AuthTokenParams?
) {

    /**
     * Returns null when accountDetails is absent. Otherwise only the product name and account type
     * are set, and status falls back to SUBMITTED.
     */
    fun toPendingApplication(): PendingApplication? {
        return accountDetails?.run {
            // The product type is carried as the product name.
            PendingApplication(
                null,
                null,
                productType,
                null,
                accountType
            )
        }
    }
}
