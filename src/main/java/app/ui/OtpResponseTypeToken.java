/*
 * Captures the generic type GenericRes<GetOtpResult> in a subclass so that its reflected type can
 * be handed to the OTP send task as the shape of the reply.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.GetOtpResult;

import com.google.gson.reflect.TypeToken;

final class OtpResponseTypeToken extends TypeToken<GenericRes<GetOtpResult>> {
    private OtpTaskFactory factory;

    OtpResponseTypeToken(OtpTaskFactory otpTaskFactory) {
        this.factory = otpTaskFactory;
    }
}
