/*
 * Runs one API call and turns its result into an Outcome: either the parsed response value or an
 * error code string. execute delegates to performRequest, which checks the network and session
 * preconditions, sends through the injected HttpClient, parses the body and unwraps GenericRes
 * envelopes. Every failure inside becomes an ApiError, and execute converts that into
 * Outcome.Error carrying its code. The public responseType and deserializer fields are shared
 * state that callers set before execute, and both are read on every call.
 */
package app.ui;

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface;
import au.com.dorvevik.android.data.base.service.model.ApiError;
import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.data.service.model.StatusCode;

import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ApiRequest {
    private final HttpClient httpClient;
    private final NetworkPrecondition networkPrecondition;
    private final SessionPrecondition sessionPrecondition;
    /**
     * Checked in insertion order, network first, so with no connection and no session the code
     * reported is E90, not E17.
     */
    private final ArrayList<Precondition> preconditions;

    public Type responseType;

    /**
     * When set it does all the parsing; when null, plain fromJson with responseType is used
     * instead.
     */
    public JsonDeserializer<Object> deserializer;

    @Inject
    public ApiRequest(final HttpClient httpClient, final NetworkPrecondition networkPrecondition, final SessionPrecondition sessionPrecondition) {
        Intrinsics.checkNotNull(httpClient, "");
        Intrinsics.checkNotNull(networkPrecondition, "");
        Intrinsics.checkNotNull(sessionPrecondition, "");
        this.httpClient = httpClient;
        this.networkPrecondition = networkPrecondition;
        this.sessionPrecondition = sessionPrecondition;
        this.preconditions = new ArrayList<>();
        this.preconditions.add(this.networkPrecondition);
        this.preconditions.add(this.sessionPrecondition);
    }

    public final <T> Outcome<String, T> execute(final ApiURL ApirequestURL, final IBaseRequestInterface ApirequestModel) {
        Intrinsics.checkNotNull(ApirequestURL, "");
        try {
            final Outcome<String, T> result = (Outcome) new Outcome.Value<T>(performRequest(ApirequestURL, ApirequestModel));
            return result;
        }
        catch (ApiError e) {
            // Only ApiError is caught here, but performRequest turns every other Exception into
            // one first, so callers get a code rather than a throw.
            final Outcome<String, T> result = (Outcome) new Outcome.Error<String>(e.getErrorCode());
            return result;
        }
    }

    private final <T> T performRequest(final ApiURL ApiurlFor_Req, final IBaseRequestInterface ApirequestModel) throws ApiError {
        try {
            for (final Precondition precondition : this.preconditions) {
                if (!precondition.isSatisfied()) {
                    throw new ApiError(precondition.getErrorCode(), false);
                }
            }
            // A null response and a non-OK status both give E80 before any parsing happens.
            final HttpResponseStruct res = this.httpClient.send(ApiurlFor_Req, ApirequestModel);
            if (res == null) {
                throw new ApiError("E80", false);
            }
            if (!HttpResponseStruct.isOk(res)) {
                throw new ApiError("E80", false);
            }
            final String ApiURL_To_string = res.resStr;
            Object parsedobj = null;
            // A null result from the adapter throws E80 at once, so the plain fromJson fallback
            // below runs only when no deserializer is set.
            if (deserializer == null) {
                parsedobj = null;
            }
            else {
                parsedobj = Formatting.fromJsonWithAdapter(deserializer, ApiURL_To_string, responseType);
                if (parsedobj == null) {
                    throw new ApiError("E80", false);
                }
            }
            if (parsedobj == null) {
                parsedobj = Formatting.fromJson(ApiURL_To_string, responseType);
                if (parsedobj == null) {
                    throw new ApiError("E80", false);
                }
            }
            // Generic responses carry their own result flag and status codes
            if (parsedobj instanceof GenericRes) {
                final GenericRes genericRes = (GenericRes) parsedobj;
                // On a false Result, the error code of the first StatusCode is thrown: for the
                // list [A, B], A's code is used. A null list, an empty list or a null code gives
                // E80.
                if (!genericRes.Result) {
                    final ArrayList<StatusCode> statusCodes = genericRes.StatusCodes;
                    StatusCode statusCode;
                    String errorCode;
                    if (statusCodes == null || (statusCode = (StatusCode) CollectionsKt.firstOrNull((List) statusCodes)) == null
                            || (errorCode = statusCode.getErrorCode()) == null) {
                        errorCode = "E80";
                    }
                    throw new ApiError(errorCode, false);
                }
                // On success the envelope is unwrapped, so T is the inner response type, not
                // GenericRes, and a null inner response comes back as a null value.
                parsedobj = genericRes.getResponse();
            }
            // The cast to T is unchecked, so a value of the wrong type fails only where the caller
            // uses it.
            return (T) parsedobj;
        }
        catch (ApiError error) {
            throw error;
        }
        catch (Exception error2) {
            throw new ApiError("E80", false);
        }
    }
}
