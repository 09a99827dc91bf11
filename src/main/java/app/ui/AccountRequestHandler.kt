/*
 * Loads merchant details for a card. execute passes the hashed card number and email flag from the
 * param to MerchantDataUseCase. refresh runs the inherited invoke in the background with a
 * network-only cache policy.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import au.com.dorvevik.android.features.cardtracker.domain.model.MerchantDetail

class AccountRequestHandler @Inject internal constructor(
    private val merchantDataUseCase: MerchantDataUseCase
) : ResultUseCase<GetMerchantDataUseCaseParam, List<MerchantDetail>>() {

    override suspend fun execute(request: GetMerchantDataUseCaseParam, cachePolicy: CachePolicy): Result<List<MerchantDetail>> {
        // The request is completed even when the calling coroutine gets cancelled
        return withContext(NonCancellable) {
            merchantDataUseCase.execute(request.hashedCardNumber, request.emailFlag)
        }
    }

    // Fire-and-forget network refresh on the IO dispatcher
    fun refresh(request: GetMerchantDataUseCaseParam) {
        // Each call makes a new scope that is tied to no lifecycle, and the result of invoke is
        // not kept.
        CoroutineScope(Dispatchers.IO).launch {
            invoke(request, CachePolicy.NETWORK_ONLY)
        }
    }
}
