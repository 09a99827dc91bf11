/*
 * Runs Rx Single requests for a ViewModel and turns each request's progress into ApiResult values
 * on one LiveData, apiState. request checks connectivity, then subscribes on ioScheduler.
 * onRequest publishes loading, onSuccess sorts the result into success or error, and onError
 * publishes code E80. Each step picks setValue or postValue by the isMainThread flag. Every
 * subscription joins compositeDisposable, which onCleared disposes.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.dorvevik.android.data.base.service.model.ApiError
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.model.ErrorObject
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class ApiViewModel constructor(
    private val connectivityInterceptor: NetworkPrecondition,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : ViewModel() {
    /**
     * Lazy, so the set is only built on first use; once onCleared disposes it, RxJava disposes any
     * Disposable added later straight away.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * When false, onRequest publishes nothing, so observers get only the final success or error.
     */
    var showLoading = true

    /**
     * Internal so code in the same module can publish states; outside callers see it only as the
     * read-only apiState.
     */
    internal val mutableApiState = MutableLiveData<ValueHolder<ApiResult<*>>>()
    val apiState: LiveData<ValueHolder<ApiResult<*>>>
        get() = mutableApiState

    private fun addToComposite(block: () -> Disposable) {
        compositeDisposable.add(block())
    }

    @JvmOverloads
    open fun <T> request(
        observable: Single<T>,
        actionType: ActionType? = null,
        isMainThread: Boolean = true
    ) {
        // Connectivity is checked only once, before subscribing. When offline the Single is never
        // subscribed, and E90 is set with setValue or postValue as isMainThread picks.
        if (NetworkChecker.isConnected(connectivityInterceptor.context)) {
            addToComposite {
                observable
                    .subscribeOn(ioScheduler)
                    .doOnSubscribe {
                        // doOnSubscribe sits below subscribeOn, and RxJava signals onSubscribe on
                        // the subscribing thread, so loading is published on the caller's thread;
                        // that is why isMainThread, not the scheduler, picks setValue or
                        // postValue.
                        onRequest(actionType, isMainThread)
                    }
                    .doAfterSuccess {
                        // doAfterSuccess sits above observeOn, so this hook runs on the emitting
                        // thread, not on uiScheduler.
                        onAfterSuccess(it)
                    }
                    .observeOn(uiScheduler)
                    .subscribe({
                        onSuccess(actionType, it, isMainThread)
                    }, {
                        onError(actionType, it, isMainThread)
                    })
            }
        } else {
            // No network: report the connectivity error code
            if (isMainThread) {
                notifyApiError(actionType, "E90", false)
            } else {
                notifyApiErrorPost(actionType, "E90", false)
            }
        }
    }

    open fun <T> onAfterSuccess(data: T) {}

    private fun onRequest(actionType: ActionType? = null, isMainThread: Boolean = true) {
        if (showLoading) {
            if (isMainThread) {
                notifyApiLoading(actionType)
            } else {
                notifyApiLoadingPost(actionType)
            }
        }
    }

    /**
     * Only a non-null GenericRes counts: Result true publishes it as success, Result false
     * publishes its reasonCode() and hasStatusCode() as an error, and any other value, null
     * included, becomes E80; with a null actionType a Result-false response ends as
     * ApiResult.Error holding ApiError(reasonCode(), hasStatusCode()).
     */
    fun <T : Any?> onSuccess(
        actionType: ActionType? = null,
        data: T,
        isMainThread: Boolean = true
    ) {
        if (data != null && data is GenericRes<*>) {
            if ((data as GenericRes<*>).Result) {
                if (isMainThread) {
                    notifyApiSuccess(actionType, data)
                } else {
                    notifyApiSuccessPost(actionType, data)
                }
            } else {
                if (isMainThread) {
                    notifyApiError(
                        actionType, (data as GenericRes<*>).reasonCode(),
                        (data as GenericRes<*>).hasStatusCode()
                    )
                } else {
                    notifyApiErrorPost(
                        actionType, (data as GenericRes<*>).reasonCode(),
                        (data as GenericRes<*>).hasStatusCode()
                    )
                }
            }
        } else {
            if (isMainThread) {
                notifyApiError(actionType, "E80", false)
            } else {
                notifyApiErrorPost(actionType, "E80", false)
            }
        }
    }

    /**
     * Open so subclasses can map failures differently; here each failure is sent to ErrorReporter
     * and published as E80 with no status code, whatever the throwable.
     */
    open fun onError(
        actionType: ActionType? = null,
        throwable: Throwable,
        isMainThread: Boolean = true
    ) {
        ErrorReporter.reportError()
        if (isMainThread) {
            notifyApiError(actionType, "E80", false)
        } else {
            notifyApiErrorPost(actionType, "E80", false)
        }
    }

    /**
     * With an actionType the error is built as ErrorWithEventType carrying that type; with null a
     * plain Error is built, and the ErrorObject overload below follows the same rule.
     */
    private fun getErrorEvent(
        actionType: ActionType? = null,
        errorUniqueCode: String = "E80",
        hasStatusCode: Boolean = false
    ): ValueHolder<ApiResult<*>> =
        ValueHolder<ApiResult<*>>(
            actionType?.let { ApiResult.ErrorWithEventType<Any>(actionType, ApiError(errorUniqueCode, hasStatusCode)) } ?: run {
                ApiResult.Error<Any>(ApiError(errorUniqueCode, hasStatusCode))
            }
        )

    private fun getErrorEvent(
        actionType: ActionType? = null,
        errorObj: ErrorObject,
        hasStatusCode: Boolean = false
    ): ValueHolder<ApiResult<*>> =
        ValueHolder<ApiResult<*>>(
            actionType?.let { ApiResult.ErrorWithEventType<Any>(actionType, ApiError(errorObj, hasStatusCode)) } ?: run {
                ApiResult.Error<Any>(ApiError(errorObj, hasStatusCode))
            }
        )

    /**
     * Disposing ends every request still subscribed, so its callbacks stop publishing states.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    /**
     * Uses setValue, so it must be called on the main thread; it returns true when offline so a
     * caller can skip its own work.
     */
    protected fun notifyConnectivityError(actionType: ActionType? = null): Boolean {
        if (!NetworkChecker.isConnected(connectivityInterceptor.context)) {
            notifyApiError(actionType, "E90", false)
            return true
        }
        return false
    }

    /**
     * The notify* methods use setValue and must run on the main thread, while the *Post twins
     * below use postValue, which may be called from any thread and delivers on the main thread
     * later.
     */
    protected fun notifyApiLoading(actionType: ActionType? = null) {
        mutableApiState.value =
                ValueHolder<ApiResult<*>>(
                    actionType?.let { ApiResult.LoadingWithEventType<Any>(actionType) }
                        ?: ApiResult.Loading.INSTANCE)
    }

    protected fun <T> notifyApiSuccess(actionType: ActionType? = null, data: T) {
        mutableApiState.value =
                ValueHolder<ApiResult<*>>(
                    actionType?.let { ApiResult.SuccessWithEventType(actionType, data) }
                        ?: ApiResult.Success(data)
                )
    }

    protected fun notifyApiError(
        actionType: ActionType? = null, errorUniqueCode: String = "E80", hasStatusCode: Boolean = false) =
            run { mutableApiState.value = getErrorEvent(actionType, errorUniqueCode, hasStatusCode) }

    private fun notifyApiLoadingPost(actionType: ActionType? = null) {
        mutableApiState.postValue(
            ValueHolder<ApiResult<*>>(actionType?.let { ApiResult.LoadingWithEventType<Any>(actionType) } ?: ApiResult.Loading.INSTANCE)
        )
    }

    private fun <T> notifyApiSuccessPost(actionType: ActionType? = null, data: T) {
        mutableApiState.postValue(
            ValueHolder<ApiResult<*>>(actionType?.let { ApiResult.SuccessWithEventType(actionType, data) } ?: ApiResult.Success(data))
        )
    }

    private fun notifyApiErrorPost(
        actionType: ActionType? = null,
        errorUniqueCode: String = "E80",
        hasStatusCode: Boolean = false
    ) = mutableApiState.postValue(getErrorEvent(actionType, errorUniqueCode, hasStatusCode))

    /**
     * Same rule as the code-based notifyApiError, but the ApiError wraps an ErrorObject; it has no
     * postValue twin.
     */
    protected fun notifyApiError(actionType: ActionType? = null, errorObj: ErrorObject, hasStatusCode: Boolean = false) =
        run { mutableApiState.value = getErrorEvent(actionType, errorObj, hasStatusCode) }
}
