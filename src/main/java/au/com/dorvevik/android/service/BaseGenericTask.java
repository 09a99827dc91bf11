/*
 * Configurable request task that reports through a GenericTaskListener across the AsyncTask
 * lifecycle. The builder setters fill the shared fields before execute. onPreExecute calls
 * onBeforeExecute. doInBackground runs sendRequest, which sends a token-bearing POST or a plain
 * GET and maps every outcome into a GenericRes with an error code. onPostExecute always calls
 * onComplete, then onError or onSuccess as listener.hasError decides.
 */
package au.com.dorvevik.android.service;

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

public class BaseGenericTask<T> extends AsyncTask<Object, Integer, GenericRes<T>> {

    protected IBaseRequestInterface mRequest;
    protected ApiURL mUrl;
    protected Type mTypeToken;
    /**
     * Defaults are a POST with TIME_OUT_VAR and a HighRisk token unless the setters change them.
     */
    protected HttpConfig.HTTPRequestType mRequestType = HttpConfig.HTTPRequestType.POST;
    protected HttpConfig.HTTPTimeOut mTimeOut = HttpConfig.HTTPTimeOut.TIME_OUT_VAR;
    protected GenericTaskListener<T> mListener;
    protected HttpConfig.TokenTypeEnum mToken = HttpConfig.TokenTypeEnum.HighRisk;
    protected HttpClient mCommunicator;

    /**
     * Leaves mCommunicator and mListener null; sendRequest dereferences mCommunicator, so a
     * subclass must assign it before execution.
     */
    public BaseGenericTask() {
    }

    public BaseGenericTask(HttpClient communicator, GenericTaskListener<T> listener) {
        this.mCommunicator = communicator;
        this.mListener = listener;
    }

    public BaseGenericTask<T> setRequest(IBaseRequestInterface inReq) {
        this.mRequest = inReq;
        return this;
    }

    public BaseGenericTask<T> setUrl(ApiURL inApiURL) {
        this.mUrl = inApiURL;
        return this;
    }

    public BaseGenericTask<T> setTypeToken(Type inTypeToken) {
        this.mTypeToken = inTypeToken;
        return this;
    }

    public BaseGenericTask<T> setListener(GenericTaskListener<T> inListener) {
        this.mListener = inListener;
        return this;
    }

    public BaseGenericTask<T> setRequestType(HttpConfig.HTTPRequestType requestType) {
        this.mRequestType = requestType;
        return this;
    }

    public BaseGenericTask<T> setTimeOut(HttpConfig.HTTPTimeOut timeOut) {
        this.mTimeOut = timeOut;
        return this;
    }

    public BaseGenericTask<T> setToken(HttpConfig.TokenTypeEnum token) {
        this.mToken = token;
        return this;
    }

    @Override
    protected void onPreExecute() {
        if (this.mListener != null) {
            this.mListener.onBeforeExecute();
        }
    }

    @Override
    protected GenericRes<T> doInBackground(Object... params) {
        GenericRes<T> result;
        result = sendRequest();

        return result;
    }

    /**
     * The method-level T shadows the class T; the Type token alone decides the concrete shape, and
     * the cast is unchecked.
     */
    protected <T> GenericRes<T> parseJson(String resStr, Type inTypeToken) {
        GenericRes<T> obj = (GenericRes<T>) Formatting.fromJson(resStr, inTypeToken);
        return obj;
    }

    @Override
    protected void onPostExecute(GenericRes<T> result) {
        if (this.mListener != null) {
            this.mListener.onComplete(result);
            // onComplete has already run, so every result reaches it whatever hasError decides.
            if (this.mListener.hasError(result)) {
                this.mListener.onError(result);
            } else {
                // sendRequest never returns null, but the unwrapped payload can be null if the
                // body had no "Response".
                T response = result.getResponse();
                this.mListener.onSuccess(response);
            }
        }
    }

    private boolean isPostType() {
        return this.mRequestType == HttpConfig.HTTPRequestType.POST;
    }

    protected GenericRes<T> sendRequest() {
        HttpResponseStruct httpResponse = null;
        GenericRes<T> result = new GenericRes<>();
        // Generic failure code until the response says otherwise
        result.setErrorCode("E80");
        // Only POST carries the token; every other request type falls through to a GET without
        // one.
        if (isPostType()) {
            httpResponse = this.mCommunicator.postWithToken(this.mUrl, this.mRequest, this.mTimeOut, this.mToken);
        } else {
            httpResponse = this.mCommunicator.get(this.mUrl, this.mTimeOut);
        }
        // The empty struct lets the isOk and resCode checks below run without a null dereference;
        // it then takes the non-OK branch.
        if (httpResponse == null) {
            httpResponse = new HttpResponseStruct();
        }
        if (HttpResponseStruct.isOk(httpResponse)) {
            result = parseJson(httpResponse.resStr, this.mTypeToken);

            // An unparseable body yields a fresh GenericRes with "E80", replacing the pre-seeded
            // one lost in the assignment above.
            if (result == null) {
                result = new GenericRes<>("E80");
            } else if (result.StatusCodes != null && result.StatusCodes.size() > 0) {
                result.setErrorCode(String.valueOf(result.StatusCodes.get(0).getCode()));
            }
        } else {
            // These two statuses are tested before isRetryable, so they keep their own codes even
            // if isRetryable would also accept them.
            if (httpResponse.resCode == HttpConfig.HTTPStatus.NO_INTERNET_CONNECTION) {
                result.setErrorCode("E90");
            } else if (httpResponse.resCode == HttpConfig.HTTPStatus.NORMAL_TOKEN_ERROR) {
                result.setErrorCode("E17");
            } else if (RetryableStatuses.isRetryable(httpResponse.resCode)) {
                result.setErrorCode("E110");
            } else {
                result.setErrorCode("E80");
            }
        }
        return result;
    }
}
