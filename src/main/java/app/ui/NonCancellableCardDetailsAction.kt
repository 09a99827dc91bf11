package app.ui

import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs the card details request in a [NonCancellable] context so it is not cancelled with its caller.
 */
class NonCancellableCardDetailsAction @Inject constructor(
    private val cardDetailsService: CardDetailsService
) : ResultUseCase<GetCardDetailsParam, MultifactorAuthentication>() {
    /**
     * The cache policy is passed through unchanged. Cancelling the caller does not stop a request
     * that has already started.
     */
    override suspend fun execute(param: GetCardDetailsParam, cachePolicy: CachePolicy): Result<MultifactorAuthentication> =
        withContext(NonCancellable) {
            cardDetailsService.getMultifactorAuthentication(
                param.cardLast4,
                param.hashedCardNumber,
                param.digitalSignature,
                cachePolicy
            )
        }

}
