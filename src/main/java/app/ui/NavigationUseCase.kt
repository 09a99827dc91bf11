/*
 * Sends a provisioning request through the OTP repository, then adds the params to the account
 * API's pending-provisioning list or removes them from it, depending on the outcome. execute runs
 * all of this under NonCancellable, so the call and the list update finish together.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class NavigationUseCase @Inject constructor(
    private val otpRepository: OtpRepository,
    private val accountApi: AccountApi
): ResultUseCase<ProvisioningParams, Any>() {
    override suspend fun execute(
        data: ProvisioningParams,
        cachePolicy: CachePolicy
    ): Result<Any> {
        // Provisioning and its bookkeeping finish even if the caller is cancelled.
        return withContext(NonCancellable) {
            navigate(data)
        }
    }

    private suspend fun navigate(params: ProvisioningParams): Result<Any> {
        val token = params.tokenRef
        val account = params.accountNumber
        // An empty account number is sent as "NA". Any other value passes through unchanged.
        val sanitisedAccount = account.ifEmpty { "NA" }
        val deviceId = params.deviceId
        val detokenize = params.retryOnNetworkError
        val otp = params.otpCode

        return otpRepository.provision(token, sanitisedAccount, deviceId, detokenize, otp).also {
            when (it) {
                is Result.Success,
                is Result.Empty
                -> accountApi.removePendingProvisioningParams(params)
                is Result.Failure -> when {
                    // The params stay pending only when retryOnNetworkError is set and the first
                    // error is NETWORK. The same network error with the flag false, or an empty
                    // error list, removes them.
                    params.retryOnNetworkError && it.error.getOrNull(0)?.type == ErrorType.NETWORK -> accountApi.addPendingProvisioningParams(
                        params
                    )
                    else -> accountApi.removePendingProvisioningParams(params)
                }
            }
        }
    }
}
