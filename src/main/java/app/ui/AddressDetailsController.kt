package app.ui

import javax.inject.Inject
import androidx.lifecycle.LiveData
import retrofit2.Response

/**
 * merchantViewState is public so AddressDetailsLoadCoroutine can reach its api.
 */
class AddressDetailsController @Inject constructor(
    val merchantViewState: MerchantViewState,
    networkPrecondition: NetworkPrecondition
) : RequestViewModel(networkPrecondition) {

    /** The address details responses, each handed to the screen once. */
    val liveData: LiveData<ValueHolder<ApiResult<*>>>
        get() = result
}
