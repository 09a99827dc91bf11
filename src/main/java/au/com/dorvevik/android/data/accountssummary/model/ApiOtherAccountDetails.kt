/*
 * Per-account figures and status flags parsed by Gson from the AccountInformation block; the
 * amounts are Doubles and the flags are Booleans.
 */
package au.com.dorvevik.android.data.accountssummary.model

import com.google.gson.annotations.SerializedName

data class ApiOtherAccountDetails(
    @SerializedName("AmountOverdue")
    val amountOverdue: Double,
    @SerializedName("CardLimit")
    val cardLimit: Double,
    @SerializedName("OverLimitAmount")
    val overLimitAmount: Double,
    @SerializedName("IsInArrears")
    val isInArrears: Boolean,
    @SerializedName("IsInHardship")
    val isInHardship: Boolean,
    @SerializedName("AccountNumber")
    val accountNumber: String?,
    @SerializedName("IsActivationFlow")
    val isActivationFlow: Boolean,
    @SerializedName("IsRewardsOptinTobeDisplayed")
    val isRewardsOptinTobeDisplayed: Boolean
)
