package app.ui

import au.com.dorvevik.android.features.riskshield.model.CardNumberDetails
import au.com.dorvevik.android.features.riskshield.model.UpdateCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class CardUpdateLauncher(
    private val presenter: CardUpdatePresenter,
    private val cardNumberDetails: CardNumberDetails,
) {
    /**
     * The presenter scope's context is kept without its Job, so the caller's job stays the parent,
     * with IO replacing its dispatcher, so handleResponse also runs on IO.
     */
    suspend fun launch() = withContext(presenter.viewModelScope.coroutineContext.minusKey(Job) + Dispatchers.IO) {
        val response = presenter.cardUpdateApi.apiService.updateFraudTransaction(UpdateCardRequest(cardNumberDetails))
        presenter.fetch(response)
    }
}
