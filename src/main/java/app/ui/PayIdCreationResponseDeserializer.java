/*
 * Gson deserializer for PayIdCreationResponse when the payload is already a JSON object; all field
 * reading is delegated to PayIdResponseParser.parse.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class PayIdCreationResponseDeserializer implements JsonDeserializer<PayIdCreationResponse> {
    @Override
    public PayIdCreationResponse deserialize(JsonElement json, Type typeOfT,
                                             JsonDeserializationContext context) {
        // getAsJsonObject throws if the element is a string or array rather than an object.
        return PayIdResponseParser.parse(json.getAsJsonObject(), context);
    }
}
