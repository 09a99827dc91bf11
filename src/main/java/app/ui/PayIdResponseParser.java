/*
 * Reads PayId and status-code fields out of a parsed JSON object, treating a missing key and a
 * JSON null the same way. parse fills a new PayIdCreationResponse key by key. parseStatusCodes is
 * also used by CompleteParkedOperationResponseDeserializer.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.StatusCode;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PayIdResponseParser {

    /**
     * Returns an empty list, never null, when StatusCodes is missing or null. A value that is not
     * an array makes getAsJsonArray throw IllegalStateException.
     */
    static ArrayList<StatusCode> parseStatusCodes(JsonObject jsonObject,
                                                  JsonDeserializationContext context
                                                  ) {
        final JsonElement element = jsonObject.has("StatusCodes")
                ? jsonObject.get("StatusCodes").isJsonNull() ? null :
                jsonObject.get("StatusCodes")
                : null;
        if (element != null) {
            // The anonymous TypeToken keeps the StatusCode element type, so Gson builds StatusCode
            // objects rather than generic maps.
            return context.deserialize(element.getAsJsonArray(),
                    new TypeToken<ArrayList<StatusCode>>() {
                    }.getType());
        }
        return new ArrayList<>();
    }

    public static PayIdCreationResponse parse(JsonObject jsonObject, JsonDeserializationContext context) {

        final PayIdCreationResponse payIdResponse = new PayIdCreationResponse();

        final JsonElement jsonResult = jsonObject.has("Result")
                ? jsonObject.get("Result").isJsonNull() ? null :
                jsonObject.get("Result")
                : null;
        // A missing or null Result gives false. A string primitive is parsed, so "true" gives true
        // and "yes" gives false.
        payIdResponse.Result = jsonResult != null ? jsonResult.getAsBoolean() : false;

        final JsonElement jsonHighRiskOperation = jsonObject.has("HighRiskOperation")
                ? jsonObject.get("HighRiskOperation").isJsonNull() ? null :
                jsonObject.get("HighRiskOperation")
                : null;
        // HighRiskOperation must be an object. When it is absent, Response keeps the default from
        // the PayIdCreationResponse constructor.
        if (jsonHighRiskOperation != null) {
            payIdResponse.Response = context.deserialize(jsonHighRiskOperation.getAsJsonObject(),
                    PayIdCreationResponse.PayIdCreation.class);
        }

        final JsonElement payIdShortName = jsonObject.has("PayIdShortName")
                ? jsonObject.get("PayIdShortName").isJsonNull() ? null :
                jsonObject.get("PayIdShortName")
                : null;
        // The short name is set only when present; otherwise the setter is never called.
        if (payIdShortName != null) {
            payIdResponse.setPayIdShortName(payIdShortName.getAsString());
        }

        // Always a list here, possibly empty, so callers need no null check on StatusCodes.
        payIdResponse.StatusCodes = parseStatusCodes(jsonObject, context);

        return payIdResponse;
    }
}
