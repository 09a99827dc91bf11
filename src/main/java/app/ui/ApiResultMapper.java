/*
 * Maps a Retrofit response that wraps an APIResponse envelope into a Result; subclasses supply
 * only the conversion of the payload. The HTTP status picks the first branch. Within 2xx, the
 * envelope's result flag and payload choose between Success, Empty and Failure, and the envelope's
 * status codes become API-type IngErrors through toIngErrors. Any non-2xx response becomes a
 * single NETWORK error built from the HTTP code and message.
 */
package app.ui;

import au.com.dorvevik.android.retrofit.data.response.APIResponse;
import au.com.dorvevik.android.retrofit.data.response.APIStatusCode;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResultMapper<DATA_MODEL, DOMAIN_MODEL> implements ResultMapper {

    /**
     * Converts the envelope payload, which is known to be non-null when this is called, into the
     * domain model; the wrapper carries the response headers.
     */
    protected abstract DOMAIN_MODEL map(DATA_MODEL body, ResponseHeaders token);

    @Override
    public final Object map(final Object data) {
        final Response response = (Response) data;
        Intrinsics.checkNotNullParameter(response, "");
        final int statusCode = response.code();
        final Result<DOMAIN_MODEL> result;

        // Only 200 to 299 inclusive take this branch, so a 304 or a 404 both end up as a NETWORK
        // failure.
        if (200 <= statusCode && statusCode <= 299) {
            final APIResponse apiResponse = (APIResponse) response.body();
            // Success needs all three: an envelope, a result flag equal to Boolean.TRUE (null or
            // FALSE both fail), and a non-null payload.
            if (apiResponse != null && Intrinsics.areEqual(apiResponse.getResult(), Boolean.TRUE) && apiResponse.getResponse() != null) {
                final Object body = apiResponse.getResponse();
                final ResponseHeaders token = new ResponseHeaders(response.headers());
                Intrinsics.checkNotNullExpressionValue(token, "");
                result = new Result.Success<>(map((DATA_MODEL) body, token));
            } else if (apiResponse != null && Intrinsics.areEqual(apiResponse.getResult(), Boolean.TRUE)) {
                result = new Result.Empty<>();
            } else {
                // A null envelope passes null to toIngErrors, which then returns
                // an empty list.
                result = new Result.Failure<>(toIngErrors(apiResponse == null ? null : apiResponse.getStatusCodes()));
            }
        } else {
            final int ingStatusCode = response.code();
            final String ingMessage = response.message();
            Intrinsics.checkNotNullExpressionValue(ingMessage, "");
            // Example: a 503 with message "Service Unavailable" becomes the single error ("503",
            // "Service Unavailable", NETWORK).
            final IngError ingError = new IngError(String.valueOf(ingStatusCode), ingMessage, ErrorType.NETWORK);
            final List<IngError> errors = Collections.singletonList(ingError);
            Intrinsics.checkNotNullExpressionValue(errors, "");
            result = new Result.Failure<>(errors);
        }

        return result;
    }

    /**
     * Copies each status code into an IngError, using "E80" for a null code and "" for a null
     * description. The returned list is never null, which the Failure constructor requires.
     */
    private static List<IngError> toIngErrors(final List<APIStatusCode> statusCodes) {
        List<IngError> errors = null;
        if (statusCodes != null) {
            Iterable<APIStatusCode> iterable = statusCodes;
            Intrinsics.checkNotNullParameter(iterable, "");
            // The input is a List, so the capacity is its size; the 10 is used only for iterables
            // that are not collections.
            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
            Collection<IngError> collection = new ArrayList<>(capacity);
            for (APIStatusCode statusCode : iterable) {
                String code = statusCode.getCode();
                if (code == null) {
                    code = "E80";
                }
                String description = statusCode.getDescription();
                if (description == null) {
                    description = "";
                }
                // mask 4: type defaults to API
                collection.add(new IngError(code, description, null, 4));
            }
            errors = (List<IngError>) collection;
        }
        return errors == null ? Collections.<IngError>emptyList() : errors;
    }
}
