/*
 * Requests an OTP for a card. It uses the same cached multifactor lookup on the IO dispatcher,
 * then calls sendOtp with the templateDataId and serviceName from that data. Unlike
 * CardDetailsModel, it does not wrap the work in NonCancellable.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.withContext

class CardPairModel @Inject constructor(
    private val digitalCardRepository: CardDetailsService,
    private val multifactorAuthenticationUseCase: MultifactorAuthenticationUseCase
) : ResultUseCase<SendOtpParam, String>() {

    /**
     * The cachePolicy argument is ignored, because pair always reads the multifactor data with
     * CACHE_ONLY.
     */
    override suspend fun execute(param: SendOtpParam, cachePolicy: CachePolicy): Result<String> = pair(param)

    protected suspend fun pair(sendOtpParamValue: SendOtpParam): Result<String> {

        val multifactorAuthentication = withContext(AppDispatchers.getIo()) {
            multifactorAuthenticationUseCase(
                GetCardDetailsParam(sendOtpParamValue.cardLast4, sendOtpParamValue.hashedCardNumber),
                CachePolicy.CACHE_ONLY
            )
        }

        // Failure errors are passed on unchanged, and any other result becomes Result.Empty
        // without calling sendOtp.
        when (multifactorAuthentication) {
            is Result.Success -> return digitalCardRepository.sendOtp(
                multifactorAuthentication.value.templateDataId,
                multifactorAuthentication.value.serviceName
            )
            is Result.Failure -> return Result.Failure(multifactorAuthentication.errors)
            else -> return Result.Empty()
        }
    }
}
