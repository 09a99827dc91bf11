/*
 * Builder-configured request task that sends a plain post or get through the HttpClient and maps
 * the response into a GenericRes with an error code. It has no header or token support. Its
 * listener flow differs from the other generic tasks: onPostExecute calls onComplete and, on
 * error, onError, but never onSuccess. A listener that needs the payload must read it from the
 * result passed to onComplete.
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

import app.ui.Formatting;
import app.ui.HttpClient;
import app.ui.RetryableStatuses;

public class SimpleGenericTask<T> extends AsyncTask<Object, Integer, GenericRes<T>> {

    protected IBaseRequestInterface mRequest;
    protected ApiURL mHttpRequestURL;
    protected Type mTypeToken;
    /**
     * Defaults to POST with TIME_OUT_VAR.
     */
    protected HttpConfig.HTTPRequestType mRequestType = HttpConfig.HTTPRequestType.POST;
    protected HttpConfig.HTTPTimeOut mTimeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
    protected GenericTaskListener<T> mListener;
    protected Context mContext;

    private final HttpClient communicator;

    public SimpleGenericTask(HttpClient communicator) {
        this.communicator = communicator;
    }

    public SimpleGenericTask<T> setRequest(IBaseRequestInterface inReq) {
        this.mRequest = inReq;
        return this;
    }

    public SimpleGenericTask setRequestURL(ApiURL inApiURL) {
        this.mHttpRequestURL = inApiURL;
        return this;
    }

    public SimpleGenericTask setTypeToken(Type inTypeToken) {
        this.mTypeToken = inTypeToken;
        return this;
    }

    public SimpleGenericTask setListener(GenericTaskListener<T> inListener) {
        this.mListener = inListener;
        return this;
    }

    public SimpleGenericTask<T> setRequestType(HttpConfig.HTTPRequestType requestType) {
        this.mRequestType = requestType;
        return this;
    }

    public SimpleGenericTask<T> setTimeOut(HttpConfig.HTTPTimeOut timeOut) {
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
            // There is no success branch, so the payload is never unwrapped for onSuccess.
            if (mListener.hasError(result)) {
                mListener.onError(result);
            }
        }
    }

    protected GenericRes<T> sendRequest() {
        GenericRes<T> result = new GenericRes<T>();

        HttpResponseStruct httpResponse = null;
        // A null mRequestType throws NullPointerException. Types other than POST or GET leave
        // httpResponse null, which the check below turns into "E80".
        switch (this.mRequestType) {
            case POST:
                httpResponse = communicator.post(mHttpRequestURL, mRequest, mTimeOut);
                break;
            case GET:
                httpResponse = communicator.get(mHttpRequestURL, mTimeOut);
                break;
        }

        if (httpResponse == null) {
            result.setErrorCode("E80");
        } else {
            // Only an exact OK status is parsed; other codes go to the retry check.
            if (httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
                result = (GenericRes<T>) Formatting.fromJson(httpResponse.resStr, this.mTypeToken);
                if (result == null) {
                    // An unparseable body becomes a GenericRes marked "E80".
                    result = new GenericRes<T>("E80");
                } else if (result.StatusCodes != null && result.StatusCodes.size() > 0) {

                    // The first status code wins: for StatusCodes [7, 3], errorCode becomes "7".
                    result.errorCode = String.valueOf(result.StatusCodes.get(0).getCode());
                }
            } else if (RetryableStatuses.isRetryable(httpResponse.resCode)) {
                // Retryable statuses get "E110", and everything else that is not OK gets "E80".
                result.errorCode = "E110";
            } else {
                result.setErrorCode("E80");
            }
        }

        return result;
    }
}
