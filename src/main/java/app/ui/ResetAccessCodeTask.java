/*
 * Sends a reset-access-code request as a POST with the public token header, off the main thread,
 * and gives the response to resultCallback on the main thread. doInBackground stops early and
 * returns a default HttpResponseStruct for missing input. It returns a NO_INTERNET_CONNECTION
 * status when offline, and TokenProvider's missing-token response when no public token is
 * available. Otherwise the request object is serialised to JSON and sent with the current session
 * id.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.model.ResetAccessCodeRequest;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import java.util.HashMap;
import java.util.Map;

public final class ResetAccessCodeTask extends AsyncTask<ResetAccessCodeRequest, Void, HttpResponseStruct>
{
        private final ServiceBundle serviceBundle;
        /**
         * Optional and public; set it before execute, since onPostExecute reads it once on the
         * main thread.
         */
        public HttpResultCallback resultCallback;

        public ResetAccessCodeTask(ServiceBundle serviceBundle)
        {
                this.serviceBundle = serviceBundle;
        }

        @Override
        protected HttpResponseStruct doInBackground(ResetAccessCodeRequest... params)
        {
                HttpResponseStruct result = new HttpResponseStruct();
                if (params == null || params[0] == null) return result;

                // The connectivity check uses the context held by the bundle's
                // NetworkPrecondition.
                if (!NetworkChecker.isConnected(serviceBundle.networkPrecondition.context))
                {
                        result = new HttpResponseStruct(HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION);
                        return result;
                }

                // Without a stored public token, a new one is requested instead
                String pingToken = TokenProvider.getToken(HttpConfig.TokenTypeEnum.Public);
                if (StringUtils.isEmpty(pingToken))
                {
                        // This response goes back through resultCallback like any other result;
                        // the request itself is not sent.
                        result = TokenProvider.missingTokenResponse(HttpConfig.TokenTypeEnum.Public);
                        return result;
                }

                Map<String, String> headerMap = new HashMap<>();
                headerMap.put(HttpConfig.HTTPHeader.PING_TOKEN.toString(),
                        pingToken);

                String requestInfo = null;
                if (params[0] != null)
                {
                        requestInfo = Formatting.toJson(params[0]);
                }

                // The header map carries only the public token; the session id is passed as its
                // own argument.
                result = serviceBundle.httpClient.executeApiRequest(ApiURL.DG_RESET_ACCESS_CODE,
                        headerMap,
                        requestInfo,
                        HttpConfig.HTTPRequestType.POST,
                        HttpConfig.HTTPTimeOut.TIME_OUT_VAR,
                        INGApplication.getInstance().session.sessionId.get());
                return result;
        }

        @Override
        protected void onPostExecute(HttpResponseStruct result)
        {
                if (resultCallback != null)
                {
                        resultCallback.onResult(result);
                }
        }
}
