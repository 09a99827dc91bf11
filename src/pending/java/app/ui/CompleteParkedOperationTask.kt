/*
 * When called, sends a complete-parked-operation request through the API request object held by
 * the given local store. The deserializer and response type are set on that shared object first,
 * and whatever send returns is returned.
 */
package app.ui

import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationRequest
import au.com.dorvevik.android.data.model.ApiURL
import com.google.gson.JsonDeserializer
import java.util.concurrent.Callable

class CompleteParkedOperationTask(localStore: LocalStore?, request: CompleteParkedOperationRequest?) :
    Callable<Any?> {
    private var localStore: LocalStore? = null
    private var request: CompleteParkedOperationRequest? = null
    override fun call(): Any? {
        // Both constructor arguments are nullable, but they must be non-null when call runs, or !!
        // throws NullPointerException.
        val localStore = localStore!!
        val request = request!!
        val apiRequest = localStore.apiRequest
        apiRequest.deserializer = ApiDeserializer() as JsonDeserializer<Any>
        apiRequest.type = LocalStore.ResponseTypeToken().type
        return apiRequest.send(ApiURL.COMPLETE_PARKED_OPERATION, request)
    }

    init {
        this.localStore = localStore
        this.request = request
    }
}
