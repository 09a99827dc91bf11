/*
 * Background task that loads the pre-login balance and passes it to an optional listener.
 * doInBackground first gets a pre-login token status through TokenManagementHelper. It then checks
 * connectivity and the stored tokens, sends a GET or POST depending on a feature toggle, and maps
 * the outcome to a GenericRes whose errorCode tells the listener what went wrong. onPostExecute
 * tracks a page view and forwards the result. The result is null when the task was cancelled, no
 * non-null first argument was given, or the token status is missing or not "0".
 */
package app.ui;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.PreLoginResponseStruct;
import au.com.dorvevik.android.util.TokenManagementHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class PreLoginBalanceTask extends CoroutineAsyncTask {
    private final PreLoginBalanceListener listener;
    private final PortfolioRepository portfolioRepository;
    private final TokenManagementHelper tokenHelper;

    public PreLoginBalanceTask(PortfolioRepository portfolioRepository, TokenManagementHelper tokenManagementHelper, PreLoginBalanceListener preLoginBalanceListener) {
        this.portfolioRepository = portfolioRepository;
        this.tokenHelper = tokenManagementHelper;
        this.listener = preLoginBalanceListener;
    }

    @Override
    public final Object doInBackground(Object[] contexts) {
        // Runs only when the task is not cancelled and the first argument is non-null; otherwise
        // it falls through to return null.
        if (!isCancelled() && contexts != null && contexts.length != 0 && contexts[0] != null) {
            BaseStatusDataContract tokenStatus = tokenHelper.getPreloginToken();
            // Only a token status Result of "0" lets the request go ahead; any other value also
            // ends in a null result.
            if (tokenStatus != null && tokenStatus.Result.equalsIgnoreCase("0")) {
                PortfolioRepository portfolioRepository = this.portfolioRepository;
                BaseResponseContract result = new GenericRes<>();
                // When offline, fail early with "E90" without touching the network.
                if (!NetworkChecker.isConnected(portfolioRepository.context)) {
                    result.errorCode = "E90";
                    result.Result = false;
                    return result;
                }
                // Fails with "-1" only when both the pre-login and the public token are absent;
                // either one is enough to continue.
                if (portfolioRepository.dbClient.getPreLoginToken() == null
                        && portfolioRepository.dbClient.getPublicToken() == null) {
                    result.errorCode = "-1";
                    result.Result = false;
                    return result;
                }
                Map<String, String> headers = new HashMap<>();
                // The ping-token header carries the stored pre-login token in both request
                // variants.
                headers.put(HttpConfig.HTTPHeader.PING_TOKEN.toString(),
                        portfolioRepository.dbClient.getPreLoginToken());
                HttpResponseStruct response;
                // With the MSA pre-login toggle on, a GET goes to the MCS endpoint. Otherwise a
                // POST goes to the other endpoint with an extra login-count header.
                if (portfolioRepository.featuresToggle.isUseMsaPrelogin()) {
                    ApiClient requestExecutor = portfolioRepository.apiClient;
                    ApiURL url = ApiURL.REQUEST_PRELOGIN_BALANCE_MCS;
                    HttpConfig.HTTPRequestType type = HttpConfig.HTTPRequestType.GET;
                    HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
                    response = requestExecutor.sendRequest(requestExecutor.getUrl(url), headers,
                            null, type, timeOut, null);
                } else {
                    // The login count is turned into its decimal string for the header, e.g. 3
                    // becomes "3".
                    headers.put(HttpConfig.HTTPHeader.LOGIN_COUNT.toString(),
                            new StringBuilder().append(portfolioRepository.dbClient.getLoginCount()).toString());
                    ApiClient requestExecutor = portfolioRepository.apiClient;
                    ApiURL url = ApiURL.REQUEST_PRELOGIN_BALANCE;
                    HttpConfig.HTTPRequestType type = HttpConfig.HTTPRequestType.POST;
                    HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
                    response = requestExecutor.sendRequest(requestExecutor.getUrl(url), headers,
                            null, type, timeOut, null);
                }
                // A null response, as distinct from an error status, maps to "E80".
                if (response == null) {
                    result.Result = false;
                    result.errorCode = "E80";
                    return result;
                }
                // On OK the parsed body replaces the prepared result entirely, so its Result and
                // errorCode come from the server.
                if (response.resCode == HttpConfig.HTTPStatus.OK) {
                    Type type = new TypeToken<GenericRes<PreLoginResponseStruct>>() {}.getType();
                    result = (GenericRes) Formatting.fromJson(response.resStr, type);
                    // If fromJson returns null, a new failed result with "E80" is used instead.
                    if (result == null) {
                        result = new GenericRes<>();
                        result.Result = false;
                        result.errorCode = "E80";
                    }
                } else if (RetryableStatuses.isRetryable(response.resCode)) {
                    result.Result = false;
                    result.errorCode = "E110";
                } else {
                    result.Result = false;
                    result.errorCode = "E80";
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        GenericRes genericRes = (GenericRes) obj;
        // The page view is tracked on every completion, including when the result is null.
        AdobeAnalyticsTracker.trackPage("native_app:home_pre_login_balance", null);
        PreLoginBalanceListener preLoginBalanceListener = this.listener;
        // The listener is optional; a null result is passed through to it unchanged.
        if (preLoginBalanceListener != null) {
            preLoginBalanceListener.onPreLoginBalanceLoaded(genericRes);
        }
    }

    public interface PreLoginBalanceListener {
        void onPreLoginBalanceLoaded(GenericRes<PreLoginResponseStruct> genericRes);
    }
}
