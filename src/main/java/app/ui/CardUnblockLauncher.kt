/*
 * Lifts a card hold on IO and hands the reply to the presenter's fetch.
 */
package app.ui

import au.com.dorvevik.android.features.riskshield.model.UnblockCardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class CardUnblockLauncher(
    private val presenter: CardUpdatePresenter,
    private val id: String,
    private val cardNumber: String,
) {
    /**
     * Without the scope's Job, the caller's job stays the parent, so cancelling the caller cancels
     * the request.
     */
    suspend fun launch() = withContext(presenter.viewModelScope.coroutineContext.minusKey(Job) + Dispatchers.IO) {
        val response = presenter.cardUpdateApi.apiService.removeCardHold(UnblockCardRequest(id, cardNumber))
        presenter.fetch(response)
    }
}
