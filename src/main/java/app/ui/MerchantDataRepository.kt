/*
 * Fetches merchant details for an account on the injected dispatcher and always returns a Result
 * instead of throwing. When the device is offline it returns a failure with code "E90" and skips
 * the request. Otherwise it calls the API and lets the mapper turn the raw response into a Result.
 * Any exception from the call or the mapping becomes a failure with code "E80" that carries the
 * exception's message.
 */
package app.ui

import au.com.dorvevik.android.features.cardtracker.data.request.GetMerchantDataRequest
import au.com.dorvevik.android.features.cardtracker.data.response.GetMerchantDataResponse
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail
import au.com.dorvevik.android.retrofit.data.response.APIResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class MerchantDataRepository @Inject constructor(
    private val api: MerchantDataApi,
    private val mapper: ResultMapper<Response<APIResponse<GetMerchantDataResponse>>, Result<List<MerchantDetail>>>,
    private val networkPrecondition: NetworkPrecondition,
    private val dispatcher: CoroutineDispatcher
) : MerchantDataUseCase {

    override suspend fun execute(
        accountNo: String,
        includeInactive: Boolean
    ): Result<List<MerchantDetail>> = withContext(dispatcher) {
        if (NetworkChecker.isConnected(networkPrecondition.context).not()) {
            return@withContext Result.Failure(listOf(IngError("E90", "E90")))
        }
        return@withContext try {
            api.getMerchantData(
                GetMerchantDataRequest(
                    accountNo,
                    includeInactive
                )
            )
                .let(mapper::map)
        } catch (exception: Exception) {
            Result.Failure(
                listOf(
                    IngError(
                        "E80",
                        exception.localizedMessage.orEmpty()
                    )
                )
            )
        }
    }
}
