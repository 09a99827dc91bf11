/*
 * Gson deserializer for PayIdCreationResponse when the payload is JSON text wrapped in a string.
 * It unwraps and reparses that text, then uses the same parser as the object-based deserializer.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class PayIdResponseDeserializer implements JsonDeserializer<PayIdCreationResponse> {
    @Override
    public PayIdCreationResponse deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) {
        // A string such as "{\"Result\":true}" becomes the object {"Result":true}. A non-string
        // element throws here.
        final String payIdResponse = json.getAsString();
        final JsonObject jsonObject = new JsonParser().parse(payIdResponse).getAsJsonObject();

        return PayIdResponseParser.parse(jsonObject, context);
    }
}
