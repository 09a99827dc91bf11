package app.ui

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.features.riskshield.model.CardNumberDetails
import kotlinx.coroutines.launch

/**
 * cardUpdateApi is internal so the card launchers can reach its API service.
 */
class CardUpdatePresenter @Inject constructor(
    internal val cardUpdateApi: CardUpdateApi,
    networkPrecondition: NetworkPrecondition,
) : RequestViewModel(networkPrecondition) {

    val coroutineContext get() = viewModelScope.coroutineContext

    /** Sends the customer's answer to the fraud alert on this card. */
    suspend fun update(cardNumberDetails: CardNumberDetails) = CardUpdateLauncher(this, cardNumberDetails).launch()

    /** Asks to lift the block on the account's card; the reply arrives in result. */
    fun unblockCard(accountNumber: String, hashedCardNumber: String) {
        job = viewModelScope.launch(exceptionHandler) {
            CardUnblockLauncher(this@CardUpdatePresenter, accountNumber, hashedCardNumber).launch()
        }
    }
}
