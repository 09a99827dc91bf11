/*
 * Uses the same success and error-code model as the generic contract but has no payload, and
 * reasonCode reports "0" on success before it looks at any status codes.
 */
package au.com.dorvevik.android.data.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseResponseContract {

    @SerializedName("Result")
    public boolean Result = false;

    @SerializedName("StatusCodes")
    public ArrayList<StatusCode> StatusCodes = null;

    public String errorCode = null;

    public void setErrorCode(String errorCode) {
        this.Result = "0".equalsIgnoreCase(errorCode);
        this.errorCode = errorCode;
    }

    public static boolean isOk(BaseResponseContract contract) {
        return contract != null && contract.Result;
    }

    public String reasonCode() {
        return reasonCode("E80");
    }

    /**
     * Checks run in order: a true Result wins, then the first status code's error code, then a
     * non-empty errorCode, then defaultCode; for example, Result false, no status codes and
     * errorCode "" gives defaultCode.
     */
    public String reasonCode(String defaultCode) {
        if (Result) return "0";
        if (StatusCodes != null && !StatusCodes.isEmpty()) return StatusCodes.get(0).getErrorCode();
        return errorCode != null && !errorCode.isEmpty() ? errorCode : defaultCode;
    }

    public boolean hasStatusCode() {
        return (StatusCodes != null) && !StatusCodes.isEmpty();
    }

    public String apiErrorCode() {
        if (errorCode != null && !errorCode.isEmpty() && !"0".equals(errorCode))
            return errorCode;
        if (!hasStatusCode())
            return null;
        return StatusCodes.get(0).getErrorCode();
    }

    /**
     * Returns the live list when one is present, so adding to it changes this object; a null list
     * yields a new empty list on each call.
     */
    public ArrayList<StatusCode> safeStatusCodes() {
        return StatusCodes == null ? new ArrayList<>() : StatusCodes;
    }
}
