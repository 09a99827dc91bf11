/*
 * Fetches card details by last four digits, hashed number and digital signature. The call runs
 * NonCancellable so that caller cancellation does not stop it, and the cachePolicy argument is
 * ignored.
 */
package app.ui

import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CardSingleModel @Inject constructor(
    private val digitalCardRepository: CardDetailsService
) : ResultUseCase<GetCardDetailsParam, CardDetails>() {

    override suspend fun execute(parameters: GetCardDetailsParam, cachePolicy: CachePolicy) = withContext(NonCancellable) {
        digitalCardRepository.getCardDetails(parameters.cardLast4, parameters.hashedCardNumber, parameters.digitalSignature)
    }
}
