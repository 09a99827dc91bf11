/*
 * Activation response that adds an HTTP status value to the fields inherited from the base status
 * contract.
 */
package au.com.dorvevik.android.model;

import au.com.dorvevik.android.data.service.model.BaseDGStatusDataContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;

public class AndroidPayActivationResponseStruct extends BaseDGStatusDataContract<AndroidPayActivationResponseStruct> {
    public HttpConfig.HTTPStatus resCode;
}
