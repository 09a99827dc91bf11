/*
 * Checks a first payment for scam risk within the presenter's 2000 ms limit and passes the reply
 * to fetch. When the limit runs out, it posts the default error.
 */
package app.ui

import au.com.dorvevik.android.features.scamwarning.model.ScamAmountCheckRequest
import kotlinx.coroutines.withTimeoutOrNull

class ScamAmountTimeoutLauncher(
    private val presenter: ScamAmountPresenter,
    private val firstPayment: Double,
) {
    suspend fun launch() {
        val response = withTimeoutOrNull(presenter.timeoutMillis) {
            val apiResponse =
                presenter.apiService.checkScam(ScamAmountCheckRequest(firstPayment))
            presenter.fetch(apiResponse)
        }

        if (response == null) {
            presenter.handleError()
        }
    }
}
