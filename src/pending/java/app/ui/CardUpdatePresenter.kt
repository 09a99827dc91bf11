package app.ui

import javax.inject.Inject

/**
 * accountClosureRequest is internal so the card launchers can reach its cardApi.
 */
class CardUpdatePresenter @Inject constructor(
    internal val accountClosureRequest: AccountClosureRequest2,
    networkPrecondition: NetworkPrecondition,
) : RequestViewModel(networkPrecondition)
