/*
 * Starts a customer registration off the main thread and wraps the result in an Outcome: the
 * sign-on helper's response becomes a value on success and an error code otherwise.
 */
package app.ui

import au.com.dorvevik.android.model.StartRegistrationResponseStruct
import au.com.dorvevik.android.util.SignOnHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import androidx.annotation.Keep

@Keep
class RegistrationRepository @Inject constructor(
    val signOnHelper: SignOnHelper,
) {
    /**
     * Both arguments may be null and are passed to the helper unchanged.
     */
    suspend fun register(
        customerId: String?,
        onboardingCode: String?,
    ): Outcome<String, StartRegistrationResponseStruct> {
        // Running on the IO dispatcher lets callers invoke this from the main thread; the function
        // suspends until the helper returns.
        val registrationResponse = withContext(Dispatchers.IO) {
            signOnHelper.startRegistration(customerId, onboardingCode)
        }
        // A null response becomes the fixed error code E80 rather than an exception.
        if (registrationResponse == null) {
            return Outcome.Error("E80") as Outcome<String, StartRegistrationResponseStruct>
        }
        return if (registrationResponse.isSuccess) {
            Outcome.Value(registrationResponse) as Outcome<String, StartRegistrationResponseStruct>
        } else {
            // On failure, the helper's own result string becomes the error payload.
            Outcome.Error(registrationResponse.getResult()) as Outcome<String, StartRegistrationResponseStruct>
        }
    }
}
