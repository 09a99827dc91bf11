/*
 * Holds a Gson-mapped service reply with a generic Response payload, a Result flag and a list of
 * status codes, and reduces them to pass/fail checks and one error code string. Result stays false
 * until JSON or setErrorCode sets it, and setErrorCode marks success only for the code "0".
 */
package au.com.dorvevik.android.data.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class BaseDGStatusDataContract<T> {

    @SerializedName("Response")
    public T Response;

    @SerializedName("Result")
    public boolean Result = false;

    @SerializedName("StatusCodes")
    public ArrayList<StatusCode> StatusCodes = null;

    public String ErrorCode = null;

    public void setErrorCode(String ErrorCode) {
        // The comparison ignores case, and a null code leaves Result false.
        this.Result = "0".equalsIgnoreCase(ErrorCode);
        this.ErrorCode = ErrorCode;
    }

    public static boolean isOk(BaseDGStatusDataContract contract) {
        return contract != null && contract.Result;
    }

    public static boolean ifResponseExists(BaseDGStatusDataContract contract) {
        return contract != null && contract.Response != null;
    }

    public static boolean isOkAndHasResponse(BaseDGStatusDataContract contract) {
        return isOk(contract) && contract.Response != null;
    }

    public String reasonCode() {
        return reasonCode("E80");
    }

    public boolean hasStatusCode() {
        return (StatusCodes != null) && !StatusCodes.isEmpty();
    }

    public String reasonCode(String defaultCode) {
        // Only the first status code is read; appending "" turns getCode's value into a String.
        return ((StatusCodes != null) && !StatusCodes.isEmpty()) ? (StatusCodes.get(0).getCode() + "") : defaultCode;
    }

    /**
     * Prefers a non-"0" ErrorCode, then the first status code, otherwise null; for example,
     * ErrorCode "0" with no status codes gives null.
     */
    public String apiErrorCode() {
        if (ErrorCode != null && !ErrorCode.isEmpty() && !"0".equals(ErrorCode))
            return ErrorCode;
        if (StatusCodes != null && !StatusCodes.isEmpty()) {
            return String.valueOf(StatusCodes.get(0).getCode());
        }
        return null;
    }
}
