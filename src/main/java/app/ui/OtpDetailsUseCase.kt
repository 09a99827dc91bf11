/*
 * Looks up OTP status for an account. It reads the account's UCI record from the cache only, then
 * passes that record's encrypted session and transaction ids to the OTP repository.
 */
package app.ui

import au.com.dorvevik.android.wallet.domain.model.OtpDetails
import javax.inject.Inject

class OtpDetailsUseCase @Inject constructor(
    private val otpRepository: OtpRepository,
    private val uciRepository: GetUciUseCase,
    ) : ResultUseCase<String, OtpDetails>() {

    override suspend fun execute(
        data: String,
        cachePolicy: CachePolicy
    ): Result<OtpDetails> {
        return fetchOtpDetails(data)
    }

    protected suspend fun fetchOtpDetails(accountId: String): Result<OtpDetails> {
        val result = uciRepository.execute(accountId, CachePolicy.CACHE_ONLY)
        // A failure's errors are copied into a new Failure. A result that is neither Failure nor
        // Success becomes Empty, and the repository is never called.
        return when (result) {
            is Result.Failure -> Result.Failure(result.errors)
            is Result.Success -> otpRepository.fetchOtpStatus(
                encryptedSession = result.value.otpDetails.encryptedSessionId,
                encryptedTransaction = result.value.otpDetails.encryptedTransactionId
            )
            else -> Result.Empty()
        }
    }
}
