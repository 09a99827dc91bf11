/*
 * Holds merchantViewState and passes networkPrecondition on to RequestViewModel.
 */
package app.ui

import javax.inject.Inject

class AddressDetailsController @Inject constructor(
    val merchantViewState: MerchantViewState,
    networkPrecondition: NetworkPrecondition
) : RequestViewModel(networkPrecondition)
