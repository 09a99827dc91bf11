/*
 * Fulfils the HttpClient interface by forwarding each override to another method of this class
 * with the same arguments, so a subclass supplies the actual requests. Tokens come from
 * TokenProvider by TokenTypeEnum. sendRawWithToken is the one method that does work itself. It
 * resolves a token type from its name, returns early when no token is stored, and writes the token
 * into the headers before sending.
 */
package app.ui;

import android.text.TextUtils;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * ApiClient's base: the HttpClient contract's names, each carried out by the request of ApiClient
 * that does the same thing.
 */
public abstract class BaseHttpClient implements HttpClient {

    @Override
    public HttpResponseStruct get(ApiURL url, HttpConfig.HTTPTimeOut timeOut) {
        return fetch(url, timeOut);
    }

    @Override
    public String getToken() {
        // This token is always the HighRisk type, and getAccessToken returns this same value.
        return TokenProvider.getToken(HttpConfig.TokenTypeEnum.HighRisk);
    }

    @Override
    public String getAccessToken() {
        return getToken();
    }

    /** The web site's base: the CMS host. */
    @Override
    public String getBaseUrl() {
        return getCmsHost();
    }

    @Override
    public HttpResponseStruct getWithToken(ApiURL url, String body, HttpConfig.HTTPTimeOut timeOut, HttpConfig.TokenTypeEnum tokenType) {
        return fetchByLocations(url, body, timeOut, tokenType);
    }

    @Override
    public String getUrl(ApiURL url) {
        return buildUrl(url);
    }

    @Override
    public String getUserAgent() {
        return HttpConfig.HTTPHeader.USER_AGENT.getValue();
    }

    @Override
    public HttpsURLConnection openUrlConnection(ApiURL url, HttpConfig.HTTPTimeOut timeOut, String body) {
        return openApiConnection(url, timeOut, body);
    }

    @Override
    public HttpResponseStruct post(ApiURL url, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut) {
        return postWithTimeout(url, requestInterface, timeOut);
    }

    @Override
    public HttpResponseStruct request(ApiURL url, Map<String, String> headers, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut) {
        // Sends with no body, unlike sendRaw, which passes its JSON string and client ID on.
        return executeApiRequestWithoutBody(url, headers, requestType, timeOut);
    }

    @Override
    public HttpResponseStruct send(ApiURL url, IBaseRequestInterface requestInterface) {
        // Calls the two-argument post overload, so no timeout is chosen here.
        return post(url, requestInterface);
    }

    @Override
    public HttpResponseStruct sendRaw(ApiURL url, Map<String, String> headers, String jsonRequest, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String clientID) {
        return executeApiRequest(url, headers, jsonRequest, requestType, timeOut, clientID);
    }

    /** The body is sent with the stored token of the named type, or the missing-token answer. */
    @Override
    public HttpResponseStruct sendRawWithToken(String urlString, Map<String, String> headers, String requestMethod, HttpConfig.HTTPRequestType requestType, HttpConfig.HTTPTimeOut timeOut, String tokenType) {
        // Enum.valueOf throws IllegalArgumentException for a name that matches no TokenTypeEnum
        // constant, and NullPointerException for null, before any token lookup.
        HttpConfig.TokenTypeEnum type = HttpConfig.TokenTypeEnum.valueOf(tokenType);
        String token = TokenProvider.getToken(type);
        // A null or empty token ends the call with the provider's missing-token response, and
        // nothing is sent.
        if (TextUtils.isEmpty(token)) {
            return TokenProvider.missingTokenResponse(type);
        }
        // Puts the token into the caller's own map, so it is still there after the call returns.
        headers.put(HttpConfig.HTTPHeader.getTokenHeaderName(), token);
        // The client ID is null on this path.
        return sendRequest(urlString, headers, requestMethod, requestType, timeOut, null);
    }

    @Override
    public HttpResponseStruct sendWithHeaders(ApiURL url, Map<String, String> headers, IBaseRequestInterface requestInterface, HttpConfig.HTTPTimeOut timeOut) {
        return postWithHeaders(url, headers, requestInterface, timeOut);
    }
}
