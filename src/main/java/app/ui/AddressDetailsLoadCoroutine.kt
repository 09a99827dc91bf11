/*
 * Fetches address details for one query through the controller's address service and hands the
 * result to the controller's fetch.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.features.contact.model.ApiAddressDetailsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressDetailsLoadCoroutine(private val controller: AddressDetailsController, private val query: String) {
    suspend fun load() {
        // Adds Dispatchers.IO to the controller's viewModelScope context, so the service call and
        // fetch run off the main thread.
        withContext(controller.viewModelScope.coroutineContext + Dispatchers.IO) {
            val result = controller.merchantViewState.addressService.fetchAddressDetails(ApiAddressDetailsRequest(query))
            controller.fetch(result)
        }
    }
}
