package app.ui

import javax.inject.Inject

class ScamAmountPresenter @Inject constructor(
    internal val apiService: ApiService,
    private val networkPrecondition: NetworkPrecondition,
) : RequestViewModel(networkPrecondition) {
    /**
     * The limit is in milliseconds, so 2_000L is two seconds for the scam amount check.
     */
    internal val timeoutMillis = 2_000L

    /** No reply within the limit posts the default error (postError is protected). */
    fun handleError() = postError()
}
