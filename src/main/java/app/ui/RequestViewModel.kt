/*
 * Turns a Retrofit response into an ApiResult wrapped in a ValueHolder and publishes it on result,
 * the one LiveData for both successes and errors. fetch checks connectivity before it classifies
 * the status code. Uncaught exceptions from coroutines that use exceptionHandler also reach
 * result, and onCleared cancels the stored job.
 */
package app.ui

import au.com.dorvevik.android.data.base.service.model.ApiError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.Response

open class RequestViewModel(private val networkPrecondition: NetworkPrecondition) : ViewModel() {
    var active: Boolean = true

    var job: Job? = null

    val result = MutableLiveData<ValueHolder<ApiResult<*>>>()

    /**
     * Any uncaught coroutine exception posts the default error code with no action type, and the
     * exception itself is not passed on.
     */
    val exceptionHandler: CoroutineExceptionHandler = ErrorHandler(this)

    class ErrorHandler(private val requestViewModel: RequestViewModel) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            requestViewModel.postError()
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }


    /**
     * Uses postValue, so it may be called from any thread and the value arrives later on the main
     * thread.
     */
    protected open fun postError(actionType: ActionType? = null, errorCode: String = "E80") {
            result.postValue(errorResult(errorCode = errorCode, actionType = actionType))

    }

    open suspend fun fetch(response: Response<*>) {
        // Connectivity is checked before the response is read, so being offline posts E90 even
        // when the response succeeded.
        if (!NetworkChecker.isConnected(networkPrecondition.context)) {
            postError(errorCode = "E90")
        } else {
            withContext(Dispatchers.Main) {
                if (response.code() in 200..299) {
                    // actionType is always null here, so the elvis below always picks
                    // ApiResult.Success. The body may be null.
                    val actionType: ActionType? = null
                    val succesfullyReceivedResponse = response.body()

                    val apiResult = actionType?.let {
                        ApiResult.SuccessWithEventType(it, succesfullyReceivedResponse)
                    } ?: ApiResult.Success(succesfullyReceivedResponse)
                    // Direct assignment works because this block runs on Main.
                    result.value = ValueHolder(apiResult)

                } else {
                    val body = response.errorBody()
                    Logger.log(response.code().toString())
                    body?.close()
                    // For example, a 404 logs "404", closes the error body unread and posts E80.
                    result.postValue(errorResult(errorCode = "E80"))
                }
            }
        }
    }

    companion object {

        /**
         * Picks ErrorWithEventType when an action type is given and plain Error otherwise.
         * errorFlag defaults to false.
         */
        fun errorResult(
                actionType: ActionType? = null,
                errorCode: String,
                errorFlag: Boolean = false
        ): ValueHolder<ApiResult<*>> {
            val apiResult: ApiResult<*> = actionType?.let {
                ApiResult.ErrorWithEventType<Any>(
                        it,
                        ApiError(errorCode, errorFlag)
                )
            } ?: ApiResult.Error<Any>(ApiError(errorCode, errorFlag))
            return ValueHolder(apiResult)
        }
    }
}
