/*
 * Wraps the card issuance API behind CardDetailsService, running every call on the injected
 * dispatcher. Each network path first checks connectivity through NetworkChecker, using the
 * context held by networkPrecondition. It then makes one API call and turns the Retrofit Response
 * into a Result through the matching mapper. When offline, a call returns a Failure with code E90,
 * and an exception during the call or mapping returns a Failure with E80 plus the exception
 * message. The multifactor lookup and getCardDetails send the same request, but only the
 * multifactor path stores its last success, which later CACHE_ONLY calls read back without
 * touching the network.
 */
package app.ui

import au.com.dorvevik.android.features.digitalcardissuance.data.request.AuthenticateOtpRequest
import au.com.dorvevik.android.features.digitalcardissuance.data.request.GetCardDetailsRequest
import au.com.dorvevik.android.features.digitalcardissuance.data.request.SendOtpRequest
import au.com.dorvevik.android.features.digitalcardissuance.data.response.AuthenticateOtpResponse
import au.com.dorvevik.android.features.digitalcardissuance.data.response.GetCardDetailsResponse
import au.com.dorvevik.android.features.digitalcardissuance.data.response.SendOtpResponse
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.CardDetails
import au.com.dorvevik.android.features.digitalcardissuance.domain.model.MultifactorAuthentication
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.ui.IngError as ApiError

/**
 * Two of the mappers take the same GetCardDetailsResponse type, mapping it into CardDetails or
 * into MultifactorAuthentication depending on which method made the call.
 */
class DigitalCardRepository @Inject constructor(
    private val cardIssuanceApi: CardIssuanceApi,
    private val sendOtpMapper: ResultMapper<Response<SendOtpResponse>, Result<String>>,
    private val authenticateOtpMapper: ResultMapper<Response<AuthenticateOtpResponse>, Result<String>>,
    private val cardDetailsMapper: ResultMapper<Response<GetCardDetailsResponse>, Result<CardDetails>>,
    private val multifactorMapper: ResultMapper<Response<GetCardDetailsResponse>, Result<MultifactorAuthentication>>,
    private val networkPrecondition: NetworkPrecondition,
    private val dispatcher: CoroutineDispatcher,
) : CardDetailsService {

    /**
     * Written only after a successful multifactor mapping and never cleared in this class, so it
     * stays null until the first success, and CACHE_ONLY reads fail until then.
     */
    private var cachedMultifactorAuthentication: MultifactorAuthentication? = null

    override suspend fun getMultifactorAuthentication(
        cardId: String,
        sessionId: String,
        reference: String,
        cachePolicy: CachePolicy
    ): Result<MultifactorAuthentication> = withContext(dispatcher) {
        // Any policy other than CACHE_ONLY goes to the network, so the cache is filled by those
        // calls but read only in this branch.
        if (cachePolicy == CachePolicy.CACHE_ONLY) {
            // Only the last successful result is served, without calling the API
            cachedMultifactorAuthentication?.let { value ->
                Result.Success(value)
            } ?: run {
                // An empty cache yields E80 with only the code passed, the same code the catch
                // blocks use for thrown exceptions.
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E80")
                    )
                )
            }
        } else {
            if (NetworkChecker.isConnected(networkPrecondition.context)) {
                try {
                    // A fresh key pair is generated for every request and only its encoded public
                    // key is sent, as the first argument of getCardDetails. A failure while
                    // generating or encoding is caught below and becomes E80.
                    val sessionKeyRsa = RsaCrypto.encodePublicKey(RsaCrypto.generateKey())

                    cardIssuanceApi.getCardDetails(
                        sessionKeyRsa,
                        GetCardDetailsRequest(
                            cardNumberLast4Digits = cardId,
                            hashedCardNumber = sessionId,
                            digitalSignature = reference
                        )
                    ).let {
                        // also hands back the mapped result unchanged while updating the cache. A
                        // Failure leaves any earlier cached value in place, so a later CACHE_ONLY
                        // call can still return older data.
                        multifactorMapper.map(it).also {
                            if (it is Result.Success) {
                                cachedMultifactorAuthentication = it.value
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches Exception broadly, so both transport errors and mapper errors become
                    // a single-element E80 list. A null localized message becomes an empty string.
                    Result.Failure(
                        Collections.singletonList(
                            ApiError("E80", e.localizedMessage.orEmpty())
                        )
                    )
                }
            } else {
                // Disconnected case: no request is made, and the code E90 is passed as both
                // constructor arguments.
                networkPrecondition.let {
                    Result.Failure(
                        Collections.singletonList(
                            ApiError("E90", "E90")
                        )
                    )
                }
            }
        }
    }

    override suspend fun sendOtp(
        deliveryMethod: Int,
        profileId: String
    ): Result<String> = withContext(dispatcher) {
        if (NetworkChecker.isConnected(networkPrecondition.context)) {
            try {
                cardIssuanceApi.sendOtp(
                    SendOtpRequest(
                        deliveryMethod,
                        profileId
                    )
                ).let {
                    // The mapper decides success or failure from the Response and reduces it to a
                    // String result.
                    sendOtpMapper.map(it)
                }
            } catch (e: Exception) {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E80", e.localizedMessage.orEmpty())
                    )
                )
            }
        } else {
            networkPrecondition.let {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E90", "E90")
                    )
                )
            }
        }
    }

    override suspend fun authenticateOtp(
        deliveryMethod: Int,
        transactionReference: String,
        otpCode: String
    ): Result<String> = withContext(dispatcher) {
        if (NetworkChecker.isConnected(networkPrecondition.context)) {
            try {
                // The request arguments are positional, and otpCode comes before
                // transactionReference here, the reverse of this method's parameter order. Their
                // order therefore decides which request field each value lands in.
                cardIssuanceApi.authenticateOtp(
                    AuthenticateOtpRequest(
                        deliveryMethod,
                        otpCode,
                        transactionReference
                    )
                ).let {
                    authenticateOtpMapper.map(it)
                }
            } catch (e: Exception) {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E80", e.localizedMessage.orEmpty())
                    )
                )
            }
        } else {
            networkPrecondition.let {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E90", "E90")
                    )
                )
            }
        }
    }

    override suspend fun getCardDetails(
        cardId: String,
        sessionId: String,
        reference: String
    ): Result<CardDetails> = withContext(dispatcher) {
        if (NetworkChecker.isConnected(networkPrecondition.context)) {
            try {
                val sessionKeyRsa = RsaCrypto.encodePublicKey(RsaCrypto.generateKey())

                // Builds the same request as the multifactor lookup, with its own fresh session
                // key, but maps the response to CardDetails and caches nothing, so it never
                // changes what CACHE_ONLY reads return.
                cardIssuanceApi.getCardDetails(
                    sessionKeyRsa,
                    GetCardDetailsRequest(
                        cardNumberLast4Digits = cardId,
                        hashedCardNumber = sessionId,
                        digitalSignature = reference
                    )
                ).let {
                    cardDetailsMapper.map(it)
                }
            } catch (e: Exception) {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E80", e.localizedMessage.orEmpty())
                    )
                )
            }
        } else {
            networkPrecondition.let {
                Result.Failure(
                    Collections.singletonList(
                        ApiError("E90", "E90")
                    )
                )
            }
        }
    }

}
