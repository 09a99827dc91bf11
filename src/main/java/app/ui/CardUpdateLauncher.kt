package app.ui

import au.com.dorvevik.android.features.riskshield.model.CardNumberDetails
import au.com.dorvevik.android.features.riskshield.model.UpdateCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class CardUpdateLauncher(
    private val presenter: CardUpdatePresenter,
    private val cardNumberDetails: CardNumberDetails,
) {
    /**
     * The presenter scope's context is kept, with IO replacing its dispatcher, so handleResponse
     * also runs on IO.
     */
    suspend fun launch() = withContext(presenter.viewModelScope.coroutineContext + Dispatchers.IO) {
        val response = presenter.accountClosureRequest.apiService.updateFraudTransaction(UpdateCardRequest(cardNumberDetails))
        presenter.fetch(response)
    }
}
