/*
 * Handles plain Retrofit responses that have no envelope. For error responses, it first tries to
 * read the error body as JSON into a Result.Failure with a fresh Gson, so errors the server
 * reports there pass through. When that yields nothing, a single NETWORK IngError is built from
 * the HTTP code and message instead.
 */
package app.ui;

import com.google.gson.Gson;
import okhttp3.ResponseBody;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a Retrofit Response into Success, Empty or Failure. A 2xx response with a body goes through
 * map, and one without a body becomes Empty.
 */
public abstract class BaseResultMapper<DATA_MODEL, DOMAIN_MODEL> implements ResultMapper {

    protected abstract DOMAIN_MODEL map(DATA_MODEL body, ResponseHeaders token);

    @Override
    public final Object map(final Object data) throws Throwable {
        final Response response = (Response) data;
        Intrinsics.checkNotNullParameter(response, "");
        final int statusCode = response.code();
        Result<DOMAIN_MODEL> result;

        if (200 <= statusCode && statusCode <= 299) {
            final Object body = response.body();
            // A 2xx with a null body, such as a 204, becomes Empty.
            if (body != null) {
                final ResponseHeaders token = new ResponseHeaders(response.headers());
                Intrinsics.checkNotNullExpressionValue(token, "");
                result = new Result.Success<>(map((DATA_MODEL) body, token));
            } else {
                result = new Result.Empty<>();
            }
        } else {
            final Gson gson = new Gson();
            final ResponseBody error = response.errorBody();
            // Gson returns null for a null input, so a missing error body falls to the else branch
            // below. Malformed JSON throws from here instead.
            final Result.Failure responseError = gson.fromJson(error == null ? null : error.string(), Result.Failure.class);
            if (responseError != null) {
                // Only the parsed error list is kept; it is rewrapped in a new Failure.
                result = new Result.Failure<>(responseError.errors);
            } else {
                final int ingStatusCode = response.code();
                final String ingMessage = response.message();
                Intrinsics.checkNotNullExpressionValue(ingMessage, "");
                final IngError ingError = new IngError(String.valueOf(ingStatusCode), ingMessage, ErrorType.NETWORK);
                final List<IngError> errors = Collections.singletonList(ingError);
                Intrinsics.checkNotNullExpressionValue(errors, "");
                result = new Result.Failure<>(errors);
            }
        }

        return result;
    }
}
