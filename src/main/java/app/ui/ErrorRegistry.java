package app.ui;

import au.com.dorvevik.android.model.ErrorObject;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error provider class; Extracts {@link ErrorObject} for error code or error number
 * from JSON arrays provided as Strings
 */

public final class ErrorRegistry {
    /**
     * Entries are indexed by errorCode and by errorNumber; one object may sit in both maps.
     */
    private static final HashMap<String, ErrorObject> errorCodes;
    private static final HashMap<String, ErrorObject> errorNumbers;

    /**
     * Replaces both maps. Each argument is a JSON array of ErrorObject, and all arrays are merged,
     * with later duplicates overwriting earlier ones. A syntax error stops parsing: arrays read
     * before it are kept and one empty ErrorObject is added. Always returns true.
     */
    public static final boolean loadErrors(String... jsonArray) {
        Intrinsics.checkNotNullParameter(jsonArray, "");
        errorCodes.clear();
        errorNumbers.clear();
        ArrayList list = new ArrayList();
        try {
            for (String string : jsonArray) {
                Type type = new TypeToken<ArrayList<ErrorObject>>() {
                }.getType();
                list.addAll(new Gson().fromJson(string, type));
            }
        } catch (JsonSyntaxException exception) {
            ErrorReporter.reportError();
            list.add(new ErrorObject());
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ErrorObject errorObject = (ErrorObject) iterator.next();

            // Entries with an empty code or number are left out of that map.
            if (errorObject.errorCode.length() > 0) {
                errorCodes.put(errorObject.errorCode, errorObject);
            }
            if (errorObject.errorNumber.length() > 0) {
                errorNumbers.put(errorObject.errorNumber, errorObject);
            }

        }
        return true;
    }

    /**
     * Get error object for error code or error number
     *
     * @param code error code or error number, may be null
     * @return Error object for given code or number or empty error object
     */
    public static final ErrorObject getError(String code) {
        // The code map is searched before the number map, so a string present in both resolves by
        // code. Null or unknown input yields a new empty ErrorObject. Matches are returned via
        // copy(), never as the stored instance.
        ErrorObject step = null;
        if (code != null) {
            if (errorCodes.containsKey(code)) {
                ErrorObject errorObject = errorCodes.get(code);
                if (errorObject != null) {
                    step = errorObject.copy();
                }
            } else if (errorNumbers.containsKey(code)) {
                ErrorObject errorObject = errorNumbers.get(code);
                if (errorObject != null) {
                    step = errorObject.copy();
                }
            } else {
                step = new ErrorObject();

            }
        }
        return step != null ? step : new ErrorObject();
    }

    public static final String getBody(String code) {
        // Unlike getError, a null code is rejected here.
        Intrinsics.checkNotNullParameter(code, "");
        return getError(code).body;
    }

    /**
     * The body of the error for the code, or the default body for a null or unknown code.
     */
    public static final String getErrorMessage(String code) { return getError(code).body; }

    private ErrorRegistry() {
    }

    static {
        new ErrorRegistry();
        errorCodes = new HashMap<>();
        errorNumbers = new HashMap<>();
    }
}
