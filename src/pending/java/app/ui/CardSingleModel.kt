package app.ui

import au.com.dorvevik.android.ui.model.UIViewState
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CardSingleModel @Inject constructor(
    private val digitalCardRepository: DigitalCardRepository
) : ResultUseCase<GetCardDetailsParam, UIViewState>() {

    /**
     * NonCancellable lets the card-details request run to completion even if the calling coroutine
     * is cancelled.
     */
    override suspend fun execute(parameters: GetCardDetailsParam, cachePolicy: CachePolicy) = withContext(NonCancellable) {
        digitalCardRepository.getCardDetails(parameters.cardId, parameters.otp, parameters.transactionId)
    }
}
