/*
 * Posts a PayID creation request on a background thread and returns the parsed reply to a listener
 * on the main thread. doInBackground ignores its arguments and sends the request given to the
 * constructor with a timeout. It parses the body only for an OK reply. onPostExecute turns a
 * missing result into an empty response before calling the listener.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationRequest;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class PayIdCreateTask extends AsyncTask<String, Integer, PayIdCreationResponse> {

    private final HttpClient httpClient;
    private final PayIdCreationRequest request;
    private final PayIdCreateListener listener;

    public PayIdCreateTask(HttpClient httpClient, PayIdCreationRequest request,
                    PayIdCreateListener listener) {
        this.httpClient = httpClient;
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected final PayIdCreationResponse doInBackground(String... args) {
        HttpResponseStruct ret = httpClient.postWithTimeout(ApiURL.REQUEST_PAYID_CREATION, request,
            HttpConfig.HTTPTimeOut.TIME_OUT_VAR);
        PayIdCreationResponse response = null;
        // Any reply that is not OK leaves the response null, and onPostExecute below replaces it.
        if (HttpResponseStruct.isOk(ret)) {
            String jsonStr = ret.resStr;
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(PayIdCreationResponse.class, new PayIdCreationResponseDeserializer());
            Gson gson = Formatting.buildGson(builder);
            response = gson.fromJson(jsonStr,PayIdCreationResponse.class);
        }
        return response;
    }

    @Override
    protected final void onPostExecute(PayIdCreationResponse payIdCreationResponse) {

        // The listener is never given null: a failed call arrives as a freshly built empty
        // response, so callers must tell failure apart by that object's contents.
        if (payIdCreationResponse == null) {
            payIdCreationResponse = new PayIdCreationResponse();
        }

        listener.onPayIdCreated(payIdCreationResponse);
    }

    public interface PayIdCreateListener {

        void onPayIdCreated(PayIdCreationResponse createResponse);
    }
}
