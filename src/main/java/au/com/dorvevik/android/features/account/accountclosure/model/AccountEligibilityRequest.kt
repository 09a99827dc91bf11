package au.com.dorvevik.android.features.account.accountclosure.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * Checks if account is eligible for closure.
 *
 * @param accountNumber Account number to be closed.
 */
data class AccountEligibilityRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String
) : IBaseRequestInterface
