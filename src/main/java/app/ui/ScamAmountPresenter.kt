package app.ui

import javax.inject.Inject
import retrofit2.Response

class ScamAmountPresenter @Inject constructor(
    internal val apiService: ApiService,
    private val networkPrecondition: NetworkPrecondition,
) : RequestViewModel(networkPrecondition) {
    /**
     * The limit is in milliseconds, so 2_000L is two seconds for the scam amount check.
     */
    internal val timeoutMillis = 2_000L

    /** The check's reply becomes the result, as CardUpdatePresenter's does. */
    suspend fun handleResponse(response: Response<*>) = fetch(response)

    /** No reply within the limit posts the default error. */
    fun handleError() = postError()
}
