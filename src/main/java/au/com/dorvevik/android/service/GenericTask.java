/*
 * Builder-configured request task without a token. POST goes through post, or through
 * postWithHeaders when a header map is set. GET goes through get. The raw response is mapped into
 * a GenericRes carrying an error code. Listener callbacks follow the same order as the other
 * generic tasks: onBeforeExecute before the request, then onComplete, then onError or onSuccess on
 * the UI thread.
 */
package au.com.dorvevik.android.service;

import android.content.Context;
import android.os.AsyncTask;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.ui.Formatting;
import app.ui.HttpClient;
import app.ui.RetryableStatuses;

public class GenericTask<T> extends AsyncTask<Object, Integer, GenericRes<T>> {

    protected IBaseRequestInterface mRequest;
    protected ApiURL mHttpRequestURL;
    protected Type mTypeToken;
    protected HttpConfig.HTTPRequestType mRequestType = HttpConfig.HTTPRequestType.POST;
    protected HttpConfig.HTTPTimeOut mTimeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
    protected GenericTaskListener<T> mListener;
    protected Context mContext;

    /**
     * Null selects the plain post; any non-null map, even an empty one, routes through
     * postWithHeaders.
     */
    private HashMap<String, String> header = null;
    private final HttpClient communicator;

    public GenericTask(HttpClient communicator) {
        this.communicator = communicator;
    }

    public GenericTask<T> setRequest(IBaseRequestInterface request) {
        this.mRequest = request;
        return this;
    }

    public GenericTask setHeader(HashMap<String, String> header) {
        this.header = header;
        return this;
    }


    public GenericTask setRequestURL(ApiURL httpRequestURL) {
        this.mHttpRequestURL = httpRequestURL;
        return this;
    }

    public GenericTask setTypeToken(Type inTypeToken) {
        this.mTypeToken = inTypeToken;
        return this;
    }

    public GenericTask setListener(GenericTaskListener<T> inListener) {
        this.mListener = inListener;
        return this;
    }

    public GenericTask<T> setRequestType(HttpConfig.HTTPRequestType requestType) {
        this.mRequestType = requestType;
        return this;
    }

    public GenericTask<T> setTimeOut(HttpConfig.HTTPTimeOut timeOut) {
        this.mTimeOut = timeOut;
        return this;
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) {
            mListener.onBeforeExecute();
        }
    }

    @Override
    protected GenericRes<T> doInBackground(Object... params) {
        GenericRes<T> result;
        result = sendRequest();

        return result;
    }

    @Override
    protected void onPostExecute(GenericRes<T> result) {
        if (mListener != null) {
            mListener.onComplete(result);
            if (mListener.hasError(result)) {
                mListener.onError(result);
            } else {
                T response = result.getResponse();
                mListener.onSuccess(response);
            }
        }
    }

    protected GenericRes<T> sendRequest() {
        GenericRes<T> result = new GenericRes<T>();

        HttpResponseStruct httpResponse = null;
        // A null mRequestType throws NullPointerException here. Any type other than POST or GET
        // leaves httpResponse null, which the check below turns into "E80".
        switch (this.mRequestType) {
            case POST:
                if (header == null) {
                    httpResponse = communicator.post(mHttpRequestURL, mRequest, mTimeOut);
                } else {
                    httpResponse = communicator.postWithHeaders(mHttpRequestURL, header, mRequest, mTimeOut);
                }
                break;
            case GET:
                httpResponse = communicator.get(mHttpRequestURL, mTimeOut);
                break;
        }

        if (httpResponse == null) {
            result.setErrorCode("E80");
        } else {
            // Only an exact OK status is parsed; any other code, even another success status,
            // falls to the branches below.
            if (httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
                result = (GenericRes<T>) Formatting.fromJson(httpResponse.resStr, this.mTypeToken);
                if (result == null) {
                    // An unparseable body gets "20340" here, whereas a missing response gets
                    // "E80".
                    result = new GenericRes<T>("20340");
                } else if (result.StatusCodes != null && result.StatusCodes.size() > 0) {

                    // The first entry wins: for StatusCodes [5, 9], errorCode becomes "5".
                    result.errorCode = String.valueOf(result.StatusCodes.get(0).getCode());
                }
            } else if (RetryableStatuses.isRetryable(httpResponse.resCode)) {
                result.errorCode = "E110";
            } else {
                result.setErrorCode("E80");
            }
        }

        return result;
    }
}
