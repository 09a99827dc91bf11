/*
 * Runs a web view's service request off the main thread and stores the server reply or a status
 * JSON in req.callbackResponse, then hands the request to the listener in onPostExecute. Checks
 * run in order: a missing request or context, then no network, then an empty normal token, each
 * returning early. Relative URLs are then resolved to one of four hosts, headers are built and
 * HttpClient sends the request.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import au.com.dorvevik.android.INGApplication;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.WebViewServiceRequest;

import java.util.HashMap;
import java.util.Map;

public final class WebRequestTask extends AsyncTask<WebViewServiceRequest, Void, WebViewServiceRequest> {

    private final Context context;
    private final HttpClient httpClient;
    private final AccountApi accountApi;
    private final ResponseListener listener;

    @Override
    protected WebViewServiceRequest doInBackground(WebViewServiceRequest... webViewServiceRequest) {
        if (webViewServiceRequest == null || webViewServiceRequest.length <= 0 || context == null) {
            // The listener then receives null instead of a request.
            return null;
        }

        WebViewServiceRequest req = webViewServiceRequest[0];
        if (!NetworkChecker.isConnected(context)) {
            req.callbackResponse = Formatting.toJson(new HttpResponseStruct(HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION));
            return req;
        }

        if (TextUtils.isEmpty(accountApi.getNormalToken())) {
            req.callbackResponse = Formatting.toJson(new HttpResponseStruct(HttpConfig.HTTPStatus.NORMAL_TOKEN_ERROR));
            return req;
        }

        HttpConfig.HTTPRequestType requestType = HttpConfig.HTTPRequestType.GET;

        // An empty type or "post" in any case selects POST; any other value, e.g. "PUT", is sent
        // as GET.
        if (TextUtils.isEmpty(req.requestType) || req.requestType.equalsIgnoreCase("post")) {
            requestType = HttpConfig.HTTPRequestType.POST;
        }

        HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;

        String activePageName = INGApplication.getInstance().pageTracker.activePageName.get();

        String url = req.requestUrl;

        // Relative URLs are resolved against the base URL of the matching service.
        if (!TextUtils.isEmpty(url) && !url.toLowerCase().startsWith("http:") && !url.toLowerCase().startsWith("https:")) {
            if (url.toLowerCase().startsWith("/keypadservice/")) {
                url = httpClient.getBslHost() + url;
            } else if (url.toLowerCase().startsWith("/api/address/searchaddress") ||
                    url.toLowerCase().startsWith("/api/address/getaddressdetail") ||
                    url.toLowerCase().startsWith("/api/address/searchsuburb")) {
                url = httpClient.getApigwHost() + url;
            } else if (url.toLowerCase().startsWith("/api/")) {
                url = httpClient.getDgHost() + url;
            } else {
                url = httpClient.getCmsHost() + url;
            }
        }

        Map<String, String> requestHeaders = new HashMap<>();
        if (isServiceUrl(url)) {
            // The token is sent only to the known service hosts, never to other absolute URLs.
            requestHeaders.put(HttpConfig.HTTPHeader.getTokenHeaderName(), accountApi.getNormalToken());
        }

        HashMap<String, String> extraHeaders = Formatting.parseHashMap(req.requestHeaders);
        if (extraHeaders != null) {
            // Added after the token, so a same-named entry in the request's own headers replaces
            // it.
            requestHeaders.putAll(extraHeaders);
        }

        HttpResponseStruct resp = httpClient.sendRequest(url, requestHeaders, req.requestData, requestType, timeOut, activePageName);
        if (resp != null) {
            req.callbackResponse = resp.resStr;
        } else {
            // A null response becomes an empty string, so the listener never sees a null
            // callbackResponse from a sent request.
            req.callbackResponse = "";
        }
        return req;
    }

    private boolean isServiceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String[] baseUrls = {
                String.valueOf(httpClient.getBslHost()),
                String.valueOf(httpClient.getApigwHost()),
                String.valueOf(httpClient.getDgHost()),
                String.valueOf(httpClient.getCmsHost())
        };
        for (String baseUrl : baseUrls) {
            Uri base = Uri.parse(baseUrl);
            if (base.getHost() != null && base.getScheme() != null
                    && base.getHost().equalsIgnoreCase(target.getHost())
                    && base.getScheme().equalsIgnoreCase(target.getScheme())
                    && base.getPort() == target.getPort()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(WebViewServiceRequest webViewServiceRequest) {
        if (listener != null) {
            listener.onResponse(webViewServiceRequest);
        }
    }

    public interface ResponseListener {
        void onResponse(WebViewServiceRequest request);
    }

    public WebRequestTask(Context context, HttpClient httpClient, AccountApi accountApi, ResponseListener listener) {
        this.context = context;
        this.httpClient = httpClient;
        this.accountApi = accountApi;
        this.listener = listener;
    }
}
