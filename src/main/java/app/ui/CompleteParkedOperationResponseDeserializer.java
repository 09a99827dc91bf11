/*
 * Deserializes a CompleteParkedOperationResponse from a JSON string that holds JSON text. It
 * reparses that text into an object, then reads Result, StatusCodes and UpdatedLimits. A missing
 * key and a JSON null are handled alike. Status codes go through
 * PayIdResponseParser.parseStatusCodes, which is shared with the PayId deserializers.
 */
package app.ui;

import au.com.dorvevik.android.data.auth.challenge.model.CompleteParkedOperationResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class CompleteParkedOperationResponseDeserializer implements JsonDeserializer<CompleteParkedOperationResponse> {

    @Override
    public CompleteParkedOperationResponse deserialize(JsonElement json, Type typeOfT,
                                                       JsonDeserializationContext context) {
        // getAsString needs a JSON string primitive here; if the element is already an object,
        // this call throws instead of parsing.
        final String completeParkedOperationResponse = json.getAsString();
        final JsonObject jsonObject = new JsonParser().parse(
                completeParkedOperationResponse).getAsJsonObject();

        final CompleteParkedOperationResponse response = new CompleteParkedOperationResponse();

        final JsonElement jResult = jsonObject.has("Result")
                ? jsonObject.get("Result").isJsonNull() ? null :
                jsonObject.get("Result")
                : null;
        // A missing or null Result becomes false, so {"Result": null} and {} both give false.
        response.setResult(jResult != null && jResult.getAsBoolean());

        response.setStatusCodes(PayIdResponseParser.parseStatusCodes(jsonObject, context));

        final JsonElement jPayAnyLimits = jsonObject.has("UpdatedLimits")
                ? jsonObject.get("UpdatedLimits").isJsonNull() ? null :
                jsonObject.get("UpdatedLimits")
                : null;
        // When UpdatedLimits is missing or null, the limits are never set and keep the response
        // object's default.
        if (jPayAnyLimits != null) {
            response.setUpdateLimits(
                    (PayAnyoneLimits) context.deserialize(jPayAnyLimits.getAsJsonObject(), PayAnyoneLimits.class));
        }
        return response;
    }
}
