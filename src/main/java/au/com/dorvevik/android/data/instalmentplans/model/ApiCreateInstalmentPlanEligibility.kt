/*
 * Gson model of the flags that describe whether an instalment plan can be created for an account,
 * plus the balance available for one.
 */
package au.com.dorvevik.android.data.instalmentplans.model

import com.google.gson.annotations.SerializedName

/**
 * Both the balance flag and the balance default to false and 0.0 when the Kotlin constructor is
 * called without them.
 */
data class ApiCreateInstalmentPlanEligibility(
    @SerializedName("IsFirstInstalment")
    var isFirstInstalment: Boolean,

    @SerializedName("IsInstalmentsLimitReached")
    var isInstalmentsLimitReached: Boolean,

    @SerializedName("IsAccountInArrear")
    var isAccountInArrear: Boolean,

    @SerializedName("IsBalanceAvailableForInstalment")
    var isBalanceAvailableForInstalment: Boolean = false,

    @SerializedName("AvailableInstalmentBalance")
    var availableInstalmentBalance: Double = 0.0
)
