package app.ui

import au.com.dorvevik.android.features.contact.model.ApiSearchAddressRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import retrofit2.Response
import androidx.lifecycle.viewModelScope

internal class AddressSearchViewModel @Inject constructor(private val merchantViewState: MerchantViewState, precondition: NetworkPrecondition) : RequestViewModel(precondition) {
    internal suspend fun searchAddress(address: String) {
        val coroutineScope = this.viewModelScope
        // The scope's context plus IO runs the request off the main thread under that scope's job.
        withContext(coroutineScope.coroutineContext + Dispatchers.IO) {
            fetch(merchantViewState.service.searchAddress(ApiSearchAddressRequest(address)))
        }
    }

    /** The search responses, each handed to the screen once. */
    val liveData: LiveData<ValueHolder<ApiResult<*>>>
        get() = result

    /** The context of this view model's scope, which a search started from the screen runs under. */
    val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
