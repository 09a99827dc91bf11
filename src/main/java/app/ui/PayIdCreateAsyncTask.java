/*
 * Parses a PayID creation reply into a PayIdCreationResponse through a Gson built with a custom
 * deserializer. It hands the base task an empty response instead of null, so the base task's
 * listener always gets an object.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.service.BaseAsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class PayIdCreateAsyncTask extends BaseAsyncTask {

    public PayIdCreateAsyncTask(final HttpClient httpClient, final IBaseAsyncTaskListener listener) {
        super(httpClient, listener);
    }

    @Override
    public final Object parseJson(String jsonStr) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(PayIdCreationResponse.class, new PayIdResponseDeserializer());
        Gson gson = Formatting.buildGson(builder);
        // The TypeToken gives the reflective type of PayIdCreationResponse, which is the type the
        // adapter registered above is keyed on.
        Type type = new TypeToken<PayIdCreationResponse>() {}.getType();
        return gson.fromJson(jsonStr, type);
    }

    @Override
    public final void onPostExecute(Object result) {
        PayIdCreationResponse response = (PayIdCreationResponse) result;
        super.onPostExecute(response == null ? new PayIdCreationResponse() : response);
    }

}
