/*
 * Checks a user's security code for a card in two steps. It first loads the card's multifactor
 * data on the IO dispatcher with CACHE_ONLY, keyed by the last four digits and the hashed number.
 * On success it passes that data's templateDataId and serviceName with the code to
 * authenticateOtp. The whole body runs NonCancellable, so cancelling the caller does not interrupt
 * it once it has started.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CardDetailsModel @Inject constructor(
    private val multifactorAuthenticationUseCase: MultifactorAuthenticationUseCase,
    private val digitalCardRepository: CardDetailsService
) : ResultUseCase<AuthenticateOtpParam, String>() {

    override suspend fun execute(parameters: AuthenticateOtpParam, cachePolicy: CachePolicy) =
        withContext(NonCancellable) {

            val multifactorAuthentication = withContext(AppDispatchers.getIo()) {
                multifactorAuthenticationUseCase(
                    GetCardDetailsParam(parameters.cardLast4, parameters.hashedCardNumber),
                    CachePolicy.CACHE_ONLY
                )
            }

            // Failure errors are passed on unchanged, and any other result becomes Result.Empty
            // without calling the service.
            when (multifactorAuthentication) {
                is Result.Success -> digitalCardRepository.authenticateOtp(
                    multifactorAuthentication.value.templateDataId,
                    multifactorAuthentication.value.serviceName,
                    parameters.securityCode
                )
                is Result.Failure -> Result.Failure(multifactorAuthentication.errors)
                else -> Result.Empty()
            }
        }
}
