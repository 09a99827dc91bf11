/*
 * Fetches the account's interest rewards. On a successful reply it stores them on the view model
 * and saves them through accountApi. Failures other than cancellation are only logged.
 */
package app.ui

import au.com.dorvevik.android.data.account.reward.model.ApiRewardResponse
import au.com.dorvevik.android.data.model.AccountNumberRequest
import au.com.dorvevik.android.model.AccountInterestModel
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

internal class InterestRewardsLoader(private val viewModel: BenefitsViewModel) {

    suspend fun load() {
        // Both must be set, since the request and the save read accountStatus with !!.
        if (viewModel.interestRepository == null || viewModel.accountStatus == null) return

        try {
            val response: ApiRewardResponse? =
                viewModel.apiService.getRewards(AccountNumberRequest(viewModel.accountStatus!!.mDetailInstance.paddedAccountNumber))

            if (response?.Result == true) {
                viewModel.interestModel = if (viewModel.interestRepository == null) null else
                    AccountInterestModel().apply { rewards = response.response.rewards }

                viewModel.accountApi.saveAccountInterest(
                    viewModel.interestModel,
                    viewModel.accountStatus!!.mDetailInstance.accountNumber
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the broader catch below would
            // otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Log.e("InterestRewardsLoader", "Loading interest rewards failed", e)
        }
    }
}
