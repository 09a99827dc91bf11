/*
 * Base for presenters whose calls need a current session token. Its request override sends calls
 * unchanged before login. When logged in, it first runs AccountLoadCallable if the stored token is
 * missing or stale, and only then subscribes the caller's Single; results and errors reach
 * onSuccess and onError with the same actionType. A fresh token sends the call through
 * ApiViewModel's own path. The companion's setLoadingState publishes Loading when showLoading is
 * set, and handleSubscribe exposes it for the refresh chain's subscribe hook.
 */
package app.ui

import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.data.base.service.model.ApiError
import au.com.dorvevik.android.util.TokenManagementHelper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Named
import javax.net.ssl.SSLHandshakeException
import io.reactivex.Scheduler
import io.reactivex.Observable
import io.reactivex.Single

abstract class AuthenticatedBasePresenter(
    val application: INGApplication,
    private val authSession: AuthSession,
    private val networkPrecondition: NetworkPrecondition,
    @Named("ui") uiScheduler: Scheduler,
    @Named("io") ioScheduler: Scheduler,
    val accountApi: AccountApi,
    private val tokenManagementHelper: TokenManagementHelper
) :
    ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    @JvmField val minLength = 3

    /**
     * Outside a logged-in session (the help pages are open before login) requests go out
     * unchanged. Otherwise the token is refreshed first when needed.
     */
    override fun <T> request(client: Single<T>, actionType: ActionType?, isProgressNeeded: Boolean) {
        if (!application.session.loggedIn.get()) {
            super.request(client, actionType, isProgressNeeded)
        } else {

            // The token is refreshed first when it is missing or older than 330 seconds
            val shouldRefreshToken = !application.session.loggedIn.get() ||
                StringUtils.isEmpty(tokenManagementHelper.tokenStore.normalToken) || (System.currentTimeMillis() - tokenManagementHelper.tokenStore.normalTokenTimestamp) > 330000L
            if (shouldRefreshToken) {
                try {
                    // With no connection the refresh is skipped and client is never subscribed;
                    // the caller gets ApiError("E90") through onError.
                    if (NetworkChecker.isConnected(networkPrecondition.context)) {
                        // The refresh callable runs on ioScheduler, and ResponseConsumer fires
                        // when the chain is subscribed. flatMapSingle subscribes client only after
                        // the callable emits, so the call goes out after the refresh; if the
                        // callable fails, the error reaches onError and client never runs.
                        Observable.fromCallable(AccountLoadCallable(authSession))
                            .subscribeOn(ioScheduler)
                            .observeOn(uiScheduler).doOnSubscribe(ResponseConsumer(this))
                            .flatMapSingle {
                                // The new Single is put on the io and ui schedulers again because
                                // it is subscribed inside flatMapSingle.
                                client.subscribeOn(ioScheduler)
                                    .observeOn(uiScheduler)
                            }
                            .subscribe({
                                onSuccess(actionType, it)
                            }, {
                                onError(actionType, it)
                            })
                    } else {
                        onError(actionType, ApiError("E90"))
                    }

                } catch (e: ConnectException) {
                    onError(actionType, ApiError("E80"))
                } catch (e: SocketTimeoutException) {
                    onError(actionType, ApiError("E80"))
                } catch (e: SSLHandshakeException) {
                    onError(actionType, ApiError("E80"))
                } catch (e: IOException) {
                    onError(actionType, ApiError("E80"))
                } catch (e: Exception) {
                    onError(actionType, ApiError("E80"))
                } catch (e: ApiError) {
                    onError(actionType, e)
                }
            } else {
                // The token is present and recent enough, so no refresh runs.
                super.request(client, actionType, isProgressNeeded)
            }

        }

    }

    companion object {
        fun AuthenticatedBasePresenter.setLoadingState() {
            // When showLoading is off, apiState is left untouched.
            if (this.showLoading) {
                mutableApiState.value = ValueHolder<ApiResult<*>>(ApiResult.Loading.INSTANCE)
            }
        }

        /** The name ResponseConsumer calls setLoadingState by, when the token refresh is subscribed. */
        @JvmStatic
        fun handleSubscribe(presenter: AuthenticatedBasePresenter) = presenter.setLoadingState()
    }
}
