/*
 * Background request whose result is a TokenResponseStruct carrying its outcome in the Result
 * string field. Setters configure URL, request, headers, type token, method and timeout before
 * execute, and sendRequest picks post, postWithHeaders or get. There is no listener and no
 * onPostExecute override, so callers receive the struct only through AsyncTask's own result
 * channel, such as get(), or through a subclass override.
 */
package au.com.dorvevik.android.service;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.TokenResponseStruct;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.Formatting;
import app.ui.HttpClient;
import app.ui.RetryableStatuses;

public class LogoutTask extends AsyncTask<Object, Integer, TokenResponseStruct> {
    protected ApiURL httpRequestURL;
    protected IBaseRequestInterface request;
    protected Type typeToken;
    /**
     * Defaults to POST with TIME_OUT_VAR.
     */
    protected HttpConfig.HTTPRequestType requestType = HttpConfig.HTTPRequestType.POST;
    protected HttpConfig.HTTPTimeOut timeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
    protected Context context;

    /**
     * Null selects the plain post; a non-null map switches to postWithHeaders.
     */
    private HashMap<String, String> header = null;
    private final HttpClient communicator;

    public LogoutTask(HttpClient communicator) {
        this.communicator = communicator;
    }

    public LogoutTask setRequest(IBaseRequestInterface inReq) {
        this.request = inReq;
        return this;
    }

    public LogoutTask setHeader(HashMap<String, String> header) {
        this.header = header;
        return this;
    }


    public LogoutTask setRequestURL(ApiURL inApiURL) {
        this.httpRequestURL = inApiURL;
        return this;
    }

    public LogoutTask setTypeToken(Type inTypeToken) {
        this.typeToken = inTypeToken;
        return this;
    }

    public LogoutTask setRequestType(HttpConfig.HTTPRequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public LogoutTask setTimeOut(HttpConfig.HTTPTimeOut timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    @Override
    protected TokenResponseStruct doInBackground(Object... params) {
        TokenResponseStruct result;
        result = sendRequest();

        return result;
    }

    protected TokenResponseStruct sendRequest() {
        TokenResponseStruct result = new TokenResponseStruct();

        HttpResponseStruct httpResponse = null;
        // Request types other than POST and GET leave httpResponse null, which becomes "E80"
        // below.
        switch (this.requestType) {
            case POST:
                if (header == null) {
                    httpResponse = communicator.post(httpRequestURL, request, timeOut);
                } else {
                    httpResponse = communicator.postWithHeaders(httpRequestURL, header, request, timeOut);
                }
                break;
            case GET:
                httpResponse = communicator.get(httpRequestURL, timeOut);
                break;
        }

        if (httpResponse == null) {
            // Result holds the outcome code directly; there is no separate error-code field on
            // this struct.
            result.Result = "E80";
        } else {
            if (httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
                // typeToken must describe TokenResponseStruct, or the cast throws
                // ClassCastException on the background thread.
                result = (TokenResponseStruct) Formatting.fromJson(httpResponse.resStr, this.typeToken);
                if (result == null) {
                    // A parse that yields null still returns a struct, marked "E80", rather than
                    // null.
                    result = new TokenResponseStruct();
                    result.Result = "E80";
                }
            } else if (RetryableStatuses.isRetryable(httpResponse.resCode)) {
                result.Result = "E110";
            }
        }

        return result;
    }
}
