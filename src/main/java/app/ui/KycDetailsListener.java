/*
 * Task listener for self-service details that treats a missing response or one carrying an API
 * error code as an error, and on success only casts the payload to the details type.
 */
package app.ui;

import au.com.dorvevik.android.data.kyc.service.model.ApiSelfServiceDetails;
import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

public final class KycDetailsListener extends SimpleTaskListener {
    @Override
    public final boolean hasError(GenericRes response) {
        return response == null || response.apiErrorCode() != null;
    }

    @Override
    public final void onSuccess(Object response) {
        // Nothing uses the details after the cast; a payload of another type throws
        // ClassCastException.
        ApiSelfServiceDetails selfServiceDetails = (ApiSelfServiceDetails) response;
    }
}
