/*
 * Background task that posts a pay-limit change request and passes the parsed response to a
 * listener when it finishes. The constructor stores the client, the listener and the request.
 * doInBackground does the POST off the main thread, and onPostExecute hands the listener either
 * the default failure struct or whatever Formatting.fromJson returned.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.ChangeAccountLimitRequest;
import au.com.dorvevik.android.model.ChangeLimitResponseStruct;

public final class ChangeAccountLimitTask extends AsyncTask {
    private HttpClient httpClient;
    private ChangeLimitListener listener;
    private ChangeAccountLimitRequest request;

    public ChangeAccountLimitTask(HttpClient httpClient, ChangeLimitListener changeLimitListener,
                                  ChangeAccountLimitRequest changeAccountLimitRequest) {
        this.httpClient = httpClient;
        listener = changeLimitListener;
        request = changeAccountLimitRequest;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        ChangeLimitResponseStruct changeLimitResponseStruct = new ChangeLimitResponseStruct();
        // Start from a failed result, so a non-OK status still reaches the listener as an object
        // with Result false.
        changeLimitResponseStruct.Result = false;
        HttpResponseStruct response = this.httpClient.post(ApiURL.DG_CHANGE_PAY_LIMITS, this.request);
        if (response.resCode == HttpConfig.HTTPStatus.OK) {
            // Only an OK status is parsed, and the parsed struct replaces the default entirely, so
            // its Result comes from the server body.
            changeLimitResponseStruct = (ChangeLimitResponseStruct) Formatting.fromJson(response.resStr, ChangeLimitResponseStruct.class);
        }
        return changeLimitResponseStruct;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        this.listener.onPayLimitTaskCompleted((ChangeLimitResponseStruct) obj);
    }

    public interface ChangeLimitListener {
        void onPayLimitTaskCompleted(ChangeLimitResponseStruct changeLimitResponseStruct);
    }
}
