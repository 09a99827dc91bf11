/*
 * Asks for a public token to reset an access code by posting two identity answers as headers, and
 * gives a TokenResponseStruct to the callback on the main thread. Result holds the outcome. On
 * HTTP OK it is the server's parsed struct, and the token is saved when Result is "0". Otherwise
 * it is "E90" when offline, "E110" when a retryable status is returned twice, and "E80" for any
 * other failure or for an unreadable reply. A retryable status is retried once, at once, with no
 * pause.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;
import au.com.dorvevik.android.model.ResetAccessCodeTokenRequest;
import au.com.dorvevik.android.util.TokenManagementHelper;

import java.util.HashMap;
import java.util.Map;

public final class ResetAccessCodeTokenTask extends AsyncTask<ResetAccessCodeTokenRequest, Void, TokenResponseStruct>
{
        private final TokenCallback callback;
        private final TokenManagementHelper tokenManagementHelper;

        public ResetAccessCodeTokenTask(TokenManagementHelper tokenManagementHelper, TokenCallback callback)
        {
                this.tokenManagementHelper = tokenManagementHelper;
                this.callback = callback;
        }

        @Override
        protected TokenResponseStruct doInBackground(ResetAccessCodeTokenRequest... params)
    {
        TokenResponseStruct response = new TokenResponseStruct();
        // Missing input returns a blank struct without touching the network.
        if (params == null || params[0] == null) return response;

            TokenManagementHelper helper = tokenManagementHelper;

            String confirmDOB = params[0].getDob();
            String additionalCode = params[0].getMotherMaidenName();

            int retryCount = 0;
            while (true)
            {
                    // Refreshed on every attempt before any network check.
                    AdobeAnalyticsTracker.thumbprint = helper.tokenStore.getThumbprint();

                    response = new TokenResponseStruct();
                    // A fresh response is built on each attempt, with "E80" until a branch sets a
                    // different code.
                    response.Result = "E80";

                    // Connectivity is checked again on every attempt, so a connection lost before
                    // the retry yields "E90".
                    if (!NetworkChecker.isConnected(helper.context))
                    {
                            response.Result = "E90";
                            return response;
                    }

                    Map<String, String> headerMap = new HashMap<>();
                    headerMap.put(HttpConfig.HTTPHeader.DOB.toString(), confirmDOB);
                    headerMap.put(HttpConfig.HTTPHeader.MOTHER_MAIDEN_NAME.toString(), additionalCode);
                    headerMap.put(HttpConfig.HTTPHeader.VERSION_INFO.toString(), PlatformInfo.getInfo());

                    HttpResponseStruct res = helper.httpClient.request(ApiURL.REQUEST_PING_RESET_ACCESS_CODE, headerMap, HttpConfig.HTTPRequestType.POST, HttpConfig.HTTPTimeOut.TOKEN_REQUEST_TIME_OUT);

                    if (res.resCode == HttpConfig.HTTPStatus.OK)
                    {
                            response.Result = "0";
                            TokenResponseStruct struct = Formatting.fromJson(res.resStr, TokenResponseStruct.class);
                            // A missing or unparsable body becomes an "E80" struct, so the caller
                            // never gets null on HTTP OK.
                            if (struct == null || struct.Result == null)
                            {
                                    struct = new TokenResponseStruct();
                                    struct.Result = "E80";
                            }
                            // The token is stored only when the server's own Result is "0",
                            // whatever the letter case; other results are returned without saving.
                            if (struct.Result.equalsIgnoreCase("0"))
                            {
                                    // we always cache authorised token.
                                    helper.tokenStore.savePublicToken(struct.getToken());
                            }
                            return struct;
                    }

                    if (RetryableStatuses.isRetryable(res.resCode))
                    {
                            // Worked run: the first retryable status moves retryCount from 0 to 1
                            // and loops; a second one sets "E110" and stops.
                            if (retryCount == 0)
                            {
                                    // the request is retried once
                                    retryCount++;
                            }
                            else
                            {
                                    response.Result = "E110";
                                    break;
                            }
                    }
                    else
                    {
                            // A non-retryable status stops at once, with no retry.
                            response.Result = "E80";
                            break;
                    }
            }

            return response;
    }

        @Override
        protected void onPostExecute(TokenResponseStruct result)
    {
        if (callback != null)
        {
            callback.onTokenResult(result);
        }
    }
}
