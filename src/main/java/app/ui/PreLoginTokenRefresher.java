/*
 * Requests a fresh pre-login token for one user key and caches it together with the time it was
 * obtained. refreshToken posts a ping carrying version and login-count headers. On success it
 * writes the token and a timestamp into DBClient's in-memory cache, under keys scoped to the user
 * key, and returns true. Every other outcome returns false and leaves any cached token as it was.
 * A retryable HTTP status gets exactly one more attempt.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseStatusDataContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.db.DBClient;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to call ping api and invalidate previous token and generate new token
 */
public final class PreLoginTokenRefresher {
    private ApiClient apiClient = null;
    public DBClient dbClient = null;
    public Context context = null;
    public String userKey = "";
    private FeaturesToggle featuresToggle = null;

    /**
     * userKey scopes both the login count that is sent and the cache keys that are written.
     */
    public PreLoginTokenRefresher(Context context, String intentUserKey) {
        this.context = context;
        apiClient = ApiClient.getInstance(context);
        dbClient = DBClient.getInstance(context);
        userKey = intentUserKey;
        featuresToggle = new FeaturesToggle(dbClient);
    }

    /**
     * Used to invalidate previous pre login API token & generate new pre login API token and timestamp on success else no change in previous token.
     */
    public final boolean refreshToken(boolean withRetry) {
        BaseStatusDataContract tokenResponseStruct = new TokenResponseStruct();

        // With no connection it returns false without sending a request.
        if (!NetworkChecker.isConnected(context)) {
            return false;
        }

        try {
            Map<String, String> extraHeader = new HashMap<>();
            extraHeader.put(HttpConfig.HTTPHeader.VERSION_INFO.toString(), PlatformInfo.getInfo());
            // The login count stored for this user key is sent as text.
            extraHeader.put(HttpConfig.HTTPHeader.LOGIN_COUNT.toString(), String.valueOf(dbClient.getLoginCount(userKey)));

            // POST with no body and the variable timeout, passing userKey to the client.
            HttpResponseStruct httpResponseStruct = apiClient.sendRequest(apiClient.getUrl(ApiURL.REQUEST_PING_PRELOGIN_TOKEN), extraHeader, null, HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TIME_OUT_VAR, userKey);
            if (httpResponseStruct == null) {
                return false;
            }

            if (httpResponseStruct.resCode == HttpConfig.HTTPStatus.OK) {
                tokenResponseStruct.Result = "0";

                TokenResponseStruct tokenResponse = (TokenResponseStruct) Formatting.fromJson(httpResponseStruct.resStr, TokenResponseStruct.class);
                // A missing body or Result is treated as E80, so only an explicit "0" (in any
                // case) stores a token.
                if (tokenResponse == null || tokenResponse.Result == null) {
                    tokenResponse = new TokenResponseStruct();
                    tokenResponse.Result = "E80";
                }

                if (tokenResponse.Result.equalsIgnoreCase("0")) {
                    String key = tokenResponse.getToken();
                    long curTime = System.currentTimeMillis();
                    // Both cache keys are built from userKey, so each user key keeps its own token
                    // and timestamp.
                    String keyPreLoginToken = DBClient.getUserKey("key_pre_login_token", userKey);
                    String keyPreLoginTime = DBClient.getUserKey("key_pre_login_timestamp", userKey);

                    DBClient.memoryCache.put(keyPreLoginToken, key);
                    // The timestamp is the current wall-clock time in milliseconds since the
                    // epoch.
                    DBClient.memoryCache.put(keyPreLoginTime, curTime);
                    return true;
                }

            } else if (RetryableStatuses.isRetryable(httpResponseStruct.resCode)) {
                // withRetry false marks the first attempt. A retryable status calls again once
                // with true, and a second retryable status ends in false, so at most two requests
                // go out. Example: a retryable status and then a 200 with Result "0" returns true.
                if (withRetry == false) {
                    return this.refreshToken(true);
                } else {
                    tokenResponseStruct.Result = "E110";
                }
            } else {
                tokenResponseStruct.Result = "E80";
            }
        } catch (Exception e) {
            // Any exception from building headers, sending the request, parsing or caching is
            // reported and yields false.
            ErrorReporter.reportError();
        }
        return false;
    }
}
