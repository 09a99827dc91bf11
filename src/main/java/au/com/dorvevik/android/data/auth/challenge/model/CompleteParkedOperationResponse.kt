/*
 * Response to completing a parked operation; toEither maps it to an Outcome that holds either the
 * response itself or an error code taken from its status codes.
 */
package au.com.dorvevik.android.data.auth.challenge.model

import au.com.dorvevik.android.data.service.model.StatusCode

import java.util.ArrayList

import app.ui.PayAnyoneLimits
import app.ui.Outcome

data class CompleteParkedOperationResponse(
    var result: Boolean = false,
    var statusCodes: ArrayList<StatusCode>? = null,
    var updateLimits: PayAnyoneLimits? = null
) {
    // Falls back to "E80" when no status code carries an error code
    fun getApiErrorCode(): String = statusCodes?.firstOrNull()?.errorCode ?: "E80"

    /**
     * Only result picks the branch, so a true result that still carries status codes yields Value.
     */
    fun toEither(): Outcome<String, CompleteParkedOperationResponse> =
        (if (result) Outcome.Value(this) else Outcome.Error(getApiErrorCode())) as Outcome<String, CompleteParkedOperationResponse>
}
