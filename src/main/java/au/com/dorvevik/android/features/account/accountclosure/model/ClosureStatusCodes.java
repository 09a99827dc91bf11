/*
 * Closure status values. Gson maps the JSON strings "0", "1" and "2" to SUCCESS, WARNING and
 * ERROR, and getCode returns the same number as an int.
 */
package au.com.dorvevik.android.features.account.accountclosure.model;

import com.google.gson.annotations.SerializedName;

public enum ClosureStatusCodes {
    @SerializedName("0")
    SUCCESS(0),

    @SerializedName("1")
    WARNING(1),

    @SerializedName("2")
    ERROR(2);

    private final int code;

    ClosureStatusCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
