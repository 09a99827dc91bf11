/*
 * Gson-mapped response envelope that pairs a payload of caller-chosen type MODEL with a list of
 * status codes and a Boolean result flag; all three fields are final and exposed only through
 * getters, so an instance is read-only once built.
 */
package au.com.dorvevik.android.retrofit.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class APIResponse<MODEL> {
    /**
     * The MODEL payload is filled from the JSON key "Response"; its concrete type comes from the
     * Type supplied to the deserializer.
     */
    @SerializedName("Response")
    private final MODEL response;
    @SerializedName("StatusCodes")
    private final List<APIStatusCode> statusCodes;
    @SerializedName("Result")
    private final Boolean result;

    public APIResponse(MODEL response, List<APIStatusCode> statusCodes, Boolean result) {
        this.response = response;
        this.statusCodes = statusCodes;
        this.result = result;
    }

    // Default-argument constructor: each set bit in mask leaves the matching argument null.
    public APIResponse(Object response, List statusCodes, Boolean result, int mask, DefaultConstructorMarker marker) {
        this((MODEL) ((mask & 1) != 0 ? null : response), (mask & 2) != 0 ? null : statusCodes, (mask & 4) != 0 ? null : result);
    }

    public final MODEL getResponse() {
        return this.response;
    }

    public final List<APIStatusCode> getStatusCodes() {
        return this.statusCodes;
    }

    public final Boolean getResult() {
        return this.result;
    }

    /**
     * Mask 7 is 1|2|4, so all three bits are set and response, statusCodes and result all start
     * null.
     */
    public APIResponse() {
        this((Object)null, (List)null, (Boolean)null, 7, (DefaultConstructorMarker)null);
    }
}
