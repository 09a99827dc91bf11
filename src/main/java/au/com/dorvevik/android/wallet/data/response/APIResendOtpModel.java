/*
 * Response body holding only a nested "OtpDetails" object, which ResendOtpMapper turns into a
 * Result of OtpDetails according to the module's mapper types.
 */
package au.com.dorvevik.android.wallet.data.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class APIResendOtpModel {
    @SerializedName(value = "OtpDetails")
    private final APIOtpDetails otpDetails;

    public APIResendOtpModel(APIOtpDetails otpDetails) {
        this.otpDetails = otpDetails;
    }

    /**
     * Bit 1 of i replaces otpDetails with null; the no-arg constructor passes 1, leaving it null.
     */
    public APIResendOtpModel(APIOtpDetails otpDetails, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : otpDetails);
    }

    public final APIOtpDetails getOtpDetails() {
        return otpDetails;
    }

    public APIResendOtpModel() {
        this(null, 1, null);
    }
}
