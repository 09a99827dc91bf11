/*
 * Runs provisioning network calls on the injected dispatcher and turns each Retrofit response into
 * a Result through a mapper for that call. Apart from a cache-only getUci, each call first checks
 * connectivity and returns an E90 failure when offline. Any exception thrown while building,
 * sending or mapping a request becomes an E80 failure that carries the exception's message. A
 * successful getUci keeps its model in memory. Later cache-only reads return that model, and a
 * successful resendSmsOtp replaces its OTP details.
 */
package app.ui

import au.com.dorvevik.android.retrofit.data.response.APIResponse
import au.com.dorvevik.android.wallet.data.request.APICompleteProvisioningRequestBody
import au.com.dorvevik.android.wallet.data.request.APIGetOPCRequestBody
import au.com.dorvevik.android.wallet.data.request.APIGetUCIRequestBody
import au.com.dorvevik.android.wallet.data.request.APIProvisionCompletion
import au.com.dorvevik.android.wallet.data.request.APIResendSmsOtpRequestBody
import au.com.dorvevik.android.wallet.data.response.APIGetUCIModel
import au.com.dorvevik.android.wallet.data.response.APIOpc
import au.com.dorvevik.android.wallet.data.response.APIResendOtpModel
import au.com.dorvevik.android.wallet.domain.model.OtpDetails
import au.com.dorvevik.android.wallet.domain.model.UCIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import retrofit2.Response

class ProvisioningRepository @Inject constructor(
    private val api: ProvisioningApi,
    private val networkPrecondition: NetworkPrecondition,
    private val uciMapper: ResultMapper<Response<APIResponse<APIGetUCIModel>>, Result<UCIModel>>,
    private val otpMapper: ResultMapper<Response<APIResponse<APIResendOtpModel>>, Result<OtpDetails>>,
    private val opcMapper: ResultMapper<Response<APIResponse<APIOpc>>, Result<String>>,
    private val completionMapper: ResultMapper<Response<APIResponse<Unit>>, Result<Unit>>,
    private val dispatcher: CoroutineDispatcher
) : OtpRepository {

    // Last UCI model successfully fetched from the API
    private var cachedUci: UCIModel? = null

    override suspend fun getUci(cardId: String, policy: CachePolicy): Result<UCIModel> =
        withContext(dispatcher) {
            // The cache check comes before the connectivity check, so a cache-only read still
            // works offline. Before any successful fetch the cache is null, and the result is an
            // E80 failure with no message argument.
            if (policy == CachePolicy.CACHE_ONLY) {
                // Returns the UCI model kept in memory, otherwise a failure
                return@withContext cachedUci?.let { Result.Success(it) }
                    ?: Result.Failure(listOf(IngError("E80")))
            }

            // Any policy other than CACHE_ONLY skips the cache entirely and always goes to the
            // network.
            if (!NetworkChecker.isConnected(networkPrecondition.context)) {
                return@withContext Result.Failure(listOf(IngError("E90", "E90")))
            }

            return@withContext try {
                APIGetUCIRequestBody(cardId)
                    .let { api.getUci(it) }
                    .let { uciMapper.map(it) }
                    .run {
                        // Only a Success overwrites the cache. A Failure keeps the earlier model,
                        // so a later cache-only read can return data from an older fetch.
                        if (this is Result.Success) cachedUci = this.value
                        return@run this
                    }
            } catch (e: Exception) {
                // localizedMessage can be null, in which case an empty string is stored as the
                // message.
                Result.Failure(listOf(IngError("E80", e.localizedMessage ?: "")))
            }
        }

    override suspend fun resendSmsOtp(cardId: String, uprn: String): Result<OtpDetails> =
        withContext(dispatcher) {
            if (!NetworkChecker.isConnected(networkPrecondition.context)) {
                return@withContext Result.Failure(listOf(IngError("E90", "E90")))
            }

            try {
                val request = APIResendSmsOtpRequestBody(cardId, uprn)
                // The mapper alone decides whether the HTTP response counts as Success or Failure.
                val result = otpMapper.map(api.resendSmsOtp(request))

                if (result is Result.Success) {
                    // The OTP details are set in place on the cached model. If no UCI has been
                    // cached yet, or the value is null, the cache is left unchanged but the result
                    // is still returned.
                    result.value?.let { cachedUci?.otpDetails = it }
                }
                result
            } catch (e: Exception) {
                Result.Failure(listOf(IngError("E80", e.localizedMessage ?: "")))
            }
        }

    override suspend fun getOpc(
        sourceCardId: String,
        channel: String,
        panId: String,
        deviceId: String,
        token: String,
        otpCode: String,
        consentSubject: String
    ): Result<String> =
        withContext(dispatcher) {
            if (!NetworkChecker.isConnected(networkPrecondition.context)) {
                return@withContext Result.Failure(listOf(IngError("E90", "E90")))
            }

            try {
                val request = APIGetOPCRequestBody(
                    sourceCardId,
                    channel,
                    panId,
                    deviceId,
                    token,
                    otpCode,
                    consentSubject
                )
                // Unlike getUci, the mapped String result is passed straight back without being
                // cached.
                opcMapper.map(api.getOpc(request))
            } catch (e: Exception) {
                Result.Failure(listOf(IngError("E80", e.localizedMessage ?: "")))
            }
        }

    override suspend fun completeProvisioning(
        walletId: String,
        tokenReference: String,
        otpValue: String,
        emailFlag: Boolean,
        reserved: String
    ): Result<Unit> =
        withContext(dispatcher) {
            if (!NetworkChecker.isConnected(networkPrecondition.context)) {
                return@withContext Result.Failure(listOf(IngError("E90", "E90")))
            }

            try {
                // The first two arguments are passed in swapped order
                val completionModel = APIProvisionCompletion(
                    tokenReference,
                    walletId,
                    otpValue,
                    emailFlag,
                    reserved
                )
                // The request body always holds a list of exactly one completion model.
                val request = APICompleteProvisioningRequestBody(listOf(completionModel))
                // Success carries Unit, so callers learn only whether completion succeeded or
                // which errors the mapper produced.
                completionMapper.map(api.completeProvisioning(request))
            } catch (e: Exception) {
                Result.Failure(listOf(IngError("E80", e.localizedMessage ?: "")))
            }
        }
}
