/*
 * Abstract background HTTP task: the caller chains setUrl and setRequest before execute,
 * doInBackground POSTs the request through the shared HttpClient, and a subclass's parseJson turns
 * the body into T. The result, or null when the response is not OK, is then handed to the listener
 * on the UI thread in onPostExecute.
 */
package au.com.dorvevik.android.service;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericReq;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;

import app.ui.HttpClient;

public abstract class BaseAsyncTask<T> extends AsyncTask<Object, Integer, T> {
    public interface IBaseAsyncTaskListener<T> {
        void onResponse(T response);
    }

    protected final HttpClient mCommunicator;
    protected ApiURL mUrl;
    protected GenericReq mRequest;
    protected IBaseAsyncTaskListener mListener;

    public BaseAsyncTask(HttpClient communicator, IBaseAsyncTaskListener baseAsyncTaskListener) {
        this.mCommunicator = communicator;
        this.mListener = baseAsyncTaskListener;
    }

    public BaseAsyncTask setUrl(ApiURL inApiURL) {
        this.mUrl = inApiURL;
        return this;
    }

    public BaseAsyncTask setRequest(GenericReq inReq) {
        this.mRequest = inReq;
        return this;
    }

    public BaseAsyncTask setListener(IBaseAsyncTaskListener inListener) {
        this.mListener = inListener;
        return this;
    }

    @Override
    protected T doInBackground(Object... params) {
        // The timeout is fixed at TIME_OUT_VAR, and mUrl and mRequest are read as they stand at
        // execution, so the setters must run first.
        HttpResponseStruct httpResponse = this.mCommunicator.post(this.mUrl, this.mRequest, HttpConfig.HTTPTimeOut.TIME_OUT_VAR);
        if (HttpResponseStruct.isOk(httpResponse)) {
            // parseJson runs on the background thread, so subclasses must not touch views in it.
            return parseJson(httpResponse.resStr);
        }
        // A failed response reaches the listener as null, so onResponse has to accept null.
        return null;
    }

    @Override
    public void onPostExecute(T result) {
        // The listener is optional; without one the parsed result is dropped.
        if (this.mListener != null) {
            this.mListener.onResponse(result);
        }
    }

    public abstract T parseJson(String str);
}
