/*
 * Runs registration in viewModelScope and turns the repository's Outcome into a
 * RegistrationViewEvent posted on onNavigationEvent. A value becomes REGISTRATION_SUCCESS with the
 * response, and an error becomes UNSUPPORTED_APP for one code or SHOW_ERROR otherwise, with
 * analytics tracked first for another code.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.model.StartRegistrationResponseStruct
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class RegistrationViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val registrationRepository: RegistrationRepository
) : ViewModel() {
    val onNavigationEvent: MutableLiveData<RegistrationViewEvent> = MutableLiveData()

    fun startRegistration(username: String, password: String) {
        viewModelScope.launch {
            when (val registrationResult = registrationRepository.register(username, password)) {
                is Outcome.Value<*> -> sendEvent(RegistrationResult.REGISTRATION_SUCCESS, registrationResult.value as StartRegistrationResponseStruct?)

                is Outcome.Error<*> -> {
                    // Only code 10061 leads to UNSUPPORTED_APP, and it is compared after
                    // uppercasing, so letter case in the code does not matter.
                    if (registrationResult.code.uppercase() == "10061") {
                        sendEvent(RegistrationResult.UNSUPPORTED_APP, errorMessage = registrationResult.code)
                    } else {
                        // For code 20215 the analytics event is tracked, and SHOW_ERROR is still
                        // sent afterwards.
                        if (registrationResult.code.uppercase() == "20215") {
                            analyticsTracker.track("native_app:set_up:fail_account_not_set_up", null)
                        }
                        sendEvent(RegistrationResult.SHOW_ERROR, errorMessage = registrationResult.code)
                    }
                }
            }
        }
    }

    private fun sendEvent(
        event: RegistrationResult,
        response: StartRegistrationResponseStruct? = null,
        errorMessage: String? = null
    ) {
        // postValue can be called from any thread, but if several posts arrive before the main
        // thread delivers them, observers see only the latest.
        onNavigationEvent.postValue(RegistrationViewEvent(event, response, errorMessage))
    }

}

/** The error code a failed registration carries. */
private val Outcome.Error<*>.code: String
    get() = error as String
