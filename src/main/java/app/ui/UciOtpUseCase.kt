/*
 * Requests a UCI OTP for an account. The UCI record is read from the cache only. Its UCI and its
 * encrypted session and transaction ids then go to the OTP repository, together with the caller's
 * reference, context, source and target UCI.
 */
package app.ui

import javax.inject.Inject

class UciOtpUseCase @Inject constructor(
    private val otpRepository: OtpRepository,
    private val uciRepository: GetUciUseCase,
    ) : ResultUseCase<UciParams, String>() {

    override suspend fun execute(data: UciParams, cachePolicy: CachePolicy): Result<String> {
        return fetchUci(data)
    }

    protected suspend fun fetchUci(params: UciParams): Result<String> {
        val accountId = params.accountId
        val result = uciRepository.execute(accountId, CachePolicy.CACHE_ONLY)
        return when (result) {
            is Result.Failure -> Result.Failure(result.errors)
            is Result.Success -> otpRepository.fetchUciOtp(
                uci = result.value.uci,
                accountId = params.accountReference,
                encryptedSession = result.value.otpDetails.encryptedSessionId,
                encryptedTransaction = result.value.otpDetails.encryptedTransactionId,
                context = params.context,
                source = params.source,
                targetUci = params.targetUci
            )
            else -> Result.Empty()
        }
    }
}
