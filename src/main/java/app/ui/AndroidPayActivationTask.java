/*
 * Posts an activation request off the main thread and hands the reply to a listener on the UI
 * thread. doInBackground sends the request with its own timeout. On HTTP OK it returns the JSON
 * body parsed into a response struct. On any other status it returns a struct with Result false
 * that carries the status code. onPostExecute passes whatever doInBackground produced to the
 * listener.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.AndroidPayActivationRequest;
import au.com.dorvevik.android.model.AndroidPayActivationResponseStruct;

public final class AndroidPayActivationTask extends AsyncTask<Void, Void, AndroidPayActivationResponseStruct> {
    private final HttpClient httpClient;
    private final AndroidPayListener listener;
    private final AndroidPayActivationRequest request;
    
    @Override
    protected final AndroidPayActivationResponseStruct doInBackground(final Void... arg0) {
        final AndroidPayActivationResponseStruct response = new AndroidPayActivationResponseStruct();
        response.Result = false;

        final HttpResponseStruct httpResponse = httpClient.post(ApiURL.DG_ANDROID_PAY_ACTIVATE, request, HttpConfig.HTTPTimeOut.ANDROID_PAY_ACTIVATION);
        response.resCode = httpResponse.resCode;
        
        // Only an exact OK status is parsed; every other code, errors included, falls through to
        // the prepared failure struct.
        if (httpResponse.resCode == HttpConfig.HTTPStatus.OK) {
            // The parsed object replaces the prepared one, so its resCode is whatever the JSON
            // holds, not the HTTP status set above.
            return Formatting.fromJson(httpResponse.resStr, AndroidPayActivationResponseStruct.class);
        
        }
        
        return response;

    }
    
    @Override
    protected final void onPostExecute(final AndroidPayActivationResponseStruct response) {
        // AsyncTask runs this on the main thread, so the listener may touch views directly.
        listener.onActivationResult(response);
    }

    public AndroidPayActivationTask(final HttpClient httpClient, final AndroidPayListener listener, final AndroidPayActivationRequest request) {
        this.httpClient = httpClient;
        this.listener = listener;
        this.request = request;
    }
}
