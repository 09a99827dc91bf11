package app.ui

import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CardDetailsModel @Inject constructor(
    private val multifactorAuthenticationUseCase: MultifactorAuthenticationUseCase,
    private val digitalCardRepository: DigitalCardRepository
) : ResultUseCase<AuthenticateOtpParam, Unit>() {

    /**
     * Runs under NonCancellable so that, once started, the template lookup and OTP authentication
     * finish even if the caller's coroutine is cancelled.
     */
    override suspend fun execute(parameters: AuthenticateOtpParam, cachePolicy: CachePolicy) =
        withContext(NonCancellable) {

            val multifactorAuthentication = withContext(AppDispatchers.io()) {
                multifactorAuthenticationUseCase(
                    GetCardDetailsParam(parameters.cardId, parameters.otp),
                    CachePolicy.CACHE_ONLY
                )
            }

            // Only a Success reaches the repository. A Failure keeps its exception, and any other
            // result becomes Empty without authenticating.
            when (multifactorAuthentication) {
                is Result.Success -> digitalCardRepository.authenticateOtp(
                    multifactorAuthentication.value.templateDataId,
                    multifactorAuthentication.value.serviceName,
                    parameters.transactionId
                )
                is Result.Failure -> Result.Failure(multifactorAuthentication.exception)
                else -> Result.Empty()
            }
        }
}
