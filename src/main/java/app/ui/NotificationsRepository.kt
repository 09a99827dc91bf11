/*
 * Sends push-notification API calls through the inherited request helper, tagging each call with a
 * NotificationRequestType so observers can tell the results apart, and forwards analytics events.
 * Its companion defines the category display order that the comparators read and maps API category
 * names to display group names. trackSwitch keeps the Firebase token and registers it when the
 * token task succeeded; otherwise it posts false to tokenRegistrationResult.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.dorvevik.android.features.notifications.model.ApiEligibleNotificationAccountsRequest
import au.com.dorvevik.android.features.notifications.model.ApiRegisterTokenRequest
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class NotificationsRepository @Inject constructor(val notificationsApi: ApiService, private val listenerModes: NetworkPrecondition, @Named("ui") uiScheduler: Scheduler, @Named("io") ioScheduler: Scheduler, val analytics: AnalyticsTracker, internal val accountApi: AccountApi) : ApiViewModel(listenerModes, ioScheduler, uiScheduler) {
    enum class NotificationRequestType : ActionType {
        REGISTER,
        GET_ELIGIBLE_ACCOUNTS,
        DEREGISTER,
        UPDATE_NOTIFICATIONS_STATUS
    }

    /**
     * Display labels that toGroupName returns for the known API category names.
     */
    enum class NotificationGroup(val groupName: String) {
        EVERYDAY_BANKING("Everyday banking"),
        SAVINGS("Savings"),
        HOME_LOANS("Home loans"),
        BUSINESS("Business"),
        CONSUMER_CREDIT("Consumer credit")
    }

    companion object {
        /**
         * Display order of the notification categories.
         */
        private val CATEGORY_ORDER = listOf("Transaction", "Savings", "Consumer_Credit", "Loans", "Business")

        fun categoryOrder() = CATEGORY_ORDER

        /**
         * Unknown names pass through unchanged; for example "Loans" becomes "Home loans", while a
         * name missing from the when branches is returned as it was given.
         */
        fun toGroupName(categoryName: String) =
                when (categoryName) {
                    "Transaction" -> NotificationGroup.EVERYDAY_BANKING.groupName
                    "Savings" -> NotificationGroup.SAVINGS.groupName
                    "Loans" -> NotificationGroup.HOME_LOANS.groupName
                    "Business" -> NotificationGroup.BUSINESS.groupName
                    "Consumer_Credit" -> NotificationGroup.CONSUMER_CREDIT.groupName

                    else -> categoryName
                }
    }

    internal var eligibleAccounts: List<NotificationsEligibleAccount>? = null
    internal var groupedAccounts: Map<String, List<NotificationsEligibleAccount>>? = null

    internal var pushToken: String? = null
    /**
     * Kept private and mutable, and exposed read-only through tokenRegistrationResult so only this
     * class can post values.
     */
    private val validationResult = MutableLiveData<Boolean?>()
    val tokenRegistrationResult: LiveData<Boolean?> = validationResult

    /**
     * forceRefresh is sent to the API as isBeforeRegistration.
     */
    fun getEligibleAccounts(forceRefresh: Boolean) = request(notificationsApi.getPushNotificationAccounts(ApiEligibleNotificationAccountsRequest(isBeforeRegistration = forceRefresh)), NotificationRequestType.GET_ELIGIBLE_ACCOUNTS)

    fun trackEvent(eventName: String) {
        analytics.track(eventName, null)
    }

    /**
     * On success the token is stored before the registration request is sent, and the method
     * returns early, so false is posted only when the task did not succeed.
     */
    fun trackSwitch(notificationsEnabled: Boolean, firebaseTask: Task<String?>) {
        if (firebaseTask.isSuccessful) {
            pushToken = firebaseTask.result

            // notificationsEnabled becomes isUpdateToken, and the thumbprint is taken from
            // accountApi at the time of the call.
            val registerRequest = ApiRegisterTokenRequest(token = firebaseTask.result!!, isUpdateToken = notificationsEnabled, thumbprint = accountApi.thumbprint)

            return request(notificationsApi.pushNotificationRegistration(registerRequest), NotificationRequestType.REGISTER)
        }

        validationResult.value = false
    }
}
