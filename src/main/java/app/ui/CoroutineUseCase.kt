package app.ui

import kotlinx.coroutines.withContext

internal abstract class CoroutineUseCase<in PARAMS, out RESULT> {
    protected abstract suspend fun execute(
        params: PARAMS,
        policy: CachePolicy
    ): RESULT

    /**
     * By default every call runs on the background dispatcher with NETWORK_ONLY.
     */
    open suspend operator fun invoke(
        params: PARAMS
    ): RESULT {
        return withContext(AppDispatchers.getDefault()) {
            execute(params, CachePolicy.NETWORK_ONLY)
        }
    }

    /** The same call with the cache policy the caller chooses. */
    open suspend operator fun invoke(params: PARAMS, policy: CachePolicy): RESULT =
        withContext(AppDispatchers.getDefault()) {
            execute(params, policy)
        }

    /** The one-argument call under the name its callers use. */
    suspend fun execute(params: PARAMS): RESULT = invoke(params)
}
