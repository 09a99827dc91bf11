package app.ui

import au.com.dorvevik.android.data.account.reward.model.ApiRewardResponse
import au.com.dorvevik.android.data.model.AccountNumberRequest
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse

/*
 * The API service's rewards and account-details calls under the names the rewards and interest
 * views call them by, and the rewards texts' amount format.
 */

/** An account's rewards and round-up (GetRewards). */
suspend fun ApiService.fetchRewards(request: AccountNumberRequest): ApiRewardResponse = getRewards(request)

/** The rewards the interest tab shows (GetRewards). */
suspend fun ApiService.fetchInterestRewards(request: AccountNumberRequest): ApiRewardResponse = getRewards(request)

/** The accounts nominated for bonus interest (AdditionalAccountDetails). */
suspend fun ApiService.fetchAdditionalAccounts(request: AdditionalAccountDetailsRequest): ApiAdditionalAccountDetailsResponse =
    getAdditionalAccountDetailsAsync(request)

/** An amount as the rewards texts show it: "$12.50". */
fun format(amount: Float): String = Formatting.formatCurrency(amount.toDouble())
