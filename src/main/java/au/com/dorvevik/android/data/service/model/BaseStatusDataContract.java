/*
 * Carries a string Result code, where "0" means success and "E110" means service unavailable,
 * along with a message, error details and the HTTP response it came from.
 */
package au.com.dorvevik.android.data.service.model;

import java.util.ArrayList;

public abstract class BaseStatusDataContract {

    public String Result = "";
    public String Message = "";
    public ArrayList<ErrorDetail> ErrorDetails = null;
    public ArrayList<String> StatusDataContract = null;

    public HttpResponseStruct BaseHttpResponse;

    public String getResult() {
        // Guards against JSON or setError having set Result to null.
        return Result == null ? "" : Result;
    }

    public final void setError(String error) {
        this.Result = error;
    }

    public boolean isSuccess() {
        return "0".equalsIgnoreCase(Result);
    }

    public boolean isServiceUnavailable() {
        return "E110".equalsIgnoreCase(Result);
    }
}
