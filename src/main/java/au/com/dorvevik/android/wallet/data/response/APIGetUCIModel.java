/*
 * Holds the "Uci" string and the nested "OtpDetails" object of a response body, both of which may
 * be null. Gson fills the fields by the keys given in @SerializedName.
 */
package au.com.dorvevik.android.wallet.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class APIGetUCIModel {
    @SerializedName(value = "Uci")
    private final String uci;
    @SerializedName(value = "OtpDetails")
    private final APIOtpDetails otpDetails;

    public APIGetUCIModel(String uci, APIOtpDetails otpDetails) {
        this.uci = uci;
        this.otpDetails = otpDetails;
    }

    /**
     * Each set bit of i nulls one argument: 1 clears uci and 2 clears otpDetails. The marker
     * argument is not read, and the no-arg constructor passes 3 so both fields start null.
     */
    public APIGetUCIModel(String uci, APIOtpDetails otpDetails, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uci, (i & 2) != 0 ? null : otpDetails);
    }

    public final String getUci() {
        return uci;
    }

    public final APIOtpDetails getOtpDetails() {
        return otpDetails;
    }

    public APIGetUCIModel() {
        this(null, null, 3, null);
    }
}
