/*
 * Posts a ChangeAccountNameRequest to DG_CHANGE_ACCOUNT_NAME off the main thread and hands the
 * resulting GenericDGResponse to a callback. doInBackground sends the request held since
 * construction through the given client, and onPostExecute passes whatever it returned to the
 * callback on the main thread.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.ChangeAccountNameRequest;
import au.com.dorvevik.android.model.GenericDGResponse;

public final class ChangeAccountNameTask extends AsyncTask<Void, Void, GenericDGResponse> {
    private ChangeAccountNameCallback callback;
    private HttpClient httpClient;
    private ChangeAccountNameRequest request;

    public interface ChangeAccountNameCallback {
        void onResult(GenericDGResponse genericDGResponse);
    }

    public ChangeAccountNameTask(HttpClient httpClient, ChangeAccountNameCallback changeAccountNameCallback, ChangeAccountNameRequest changeAccountNameRequest) {
        this.httpClient = httpClient;
        this.callback = changeAccountNameCallback;
        this.request = changeAccountNameRequest;
    }

    @Override // android.os.AsyncTask
    protected final GenericDGResponse doInBackground(Void[] voidArr) {
        HttpResponseStruct httpResponse;
        // The fallback reply, with Result false, is what the callback gets when there is no client
        // or the status is not OK.
        GenericDGResponse genericDGResponse = new GenericDGResponse();
        genericDGResponse.Result = false;
        HttpClient httpClient = this.httpClient;
        // The post is made only when a client is present; on OK the body is parsed as a
        // GenericDGResponse and returned in place of the fallback.
        if (httpClient != null && (httpResponse = httpClient.post(ApiURL.DG_CHANGE_ACCOUNT_NAME, this.request)).resCode == HttpConfig.HTTPStatus.OK) {
            return (GenericDGResponse) Formatting.fromJson(httpResponse.resStr, GenericDGResponse.class);
        }
        return genericDGResponse;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(GenericDGResponse genericDGResponse) {
        ChangeAccountNameCallback changeAccountNameCallback = this.callback;
        // With no callback the result is dropped.
        if (changeAccountNameCallback != null) {
            changeAccountNameCallback.onResult(genericDGResponse);
        }
    }
}
