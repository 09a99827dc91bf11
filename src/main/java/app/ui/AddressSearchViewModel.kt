/*
 * Runs an address search. The text is wrapped in an ApiSearchAddressRequest and sent to the
 * address service held by MerchantViewState on the IO dispatcher. The reply is passed to the
 * inherited fetch.
 */
package app.ui

import au.com.dorvevik.android.features.contact.model.ApiSearchAddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.viewModelScope

internal class AddressSearchViewModel @Inject constructor(private val merchantViewState: MerchantViewState, precondition: NetworkPrecondition) : RequestViewModel(precondition) {
    internal suspend fun searchAddress(address: String) {
        val coroutineScope = this.viewModelScope
        // Because the view model scope's context is used here, that scope's Job becomes the parent
        // of this block in place of the caller's, and IO replaces the dispatcher.
        withContext(coroutineScope.coroutineContext + Dispatchers.IO) {
            fetch(merchantViewState.addressService.searchAddress(ApiSearchAddressRequest(address)))
        }
    }

    /** The context of this view model's scope, which a search started from the screen runs under. */
    val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
