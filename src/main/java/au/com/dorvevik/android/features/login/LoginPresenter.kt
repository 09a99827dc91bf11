/*
 * Coordinates the background work that runs while a login screen is shown: it fetches remote
 * feature toggles, revalidates and refreshes the push-notification token, loads instalment plans
 * and the account summary for credit accounts, and moves an older fingerprint enrollment check
 * forward. Each job reports completion through its own LoginView callback, so setView must be
 * called before these jobs start, or their done signals are lost. Network calls go through
 * LoginInteractor, and values are kept in AccountApi. The only Rx subscription is held in one
 * field and released by clear.
 */
package au.com.dorvevik.android.features.login

import android.os.Build
import app.ui.AccountApi
import io.reactivex.disposables.Disposable
import app.ui.FingerprintAuthenticator
import javax.inject.Inject
import javax.inject.Named
import app.ui.NotificationSettingsHelper
import io.reactivex.Observable
import app.ui.Outcome
import io.reactivex.Scheduler
import app.ui.StringUtils as StringHelper
import app.ui.StringUtils
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.notifications.model.ValidateRegistrationData
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.infra.featuretoggle.model.FeatureToggleEntities
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.OfAccountInstalmentsModel
import au.com.dorvevik.android.of.account.model.AccountOptions
import au.com.dorvevik.android.service.listener.SimpleTaskListener
import com.google.firebase.messaging.FirebaseMessaging

/**
 * uiScheduler is where every observable from the interactor delivers its results, so the view
 * callbacks run on it; ioScheduler is exposed but not used here.
 */
class LoginPresenter @Inject constructor(
    private val db: AccountApi,
    private val interactor: LoginInteractor,
    private val fingerprintHelper: FingerprintAuthenticator,
    @param:Named("ui") private val uiScheduler: Scheduler,
    @param:Named("io") val ioScheduler: Scheduler,
    private val featureToggle: FeaturesToggle
) {

    /**
     * Holds the zipped instalment request from the latest getInstalmentPlansAndAccountSummary
     * call, or null when that call found no credit accounts.
     */
    private var instalmentPlansObservable: Observable<List<OfAccountInstalmentsModel>>? = null
    /**
     * Only the most recent subscription is kept here, so clear releases just that one.
     */
    private var disposable: Disposable? = null
    /**
     * Read afresh on every access, so each null check and each subscribe re-reads the interactor
     * property and wraps it in a new observeOn.
     */
    private val accountsSummaryObservable: Observable<Outcome<String, List<AccountOptions>>>?
        get() = interactor.orangeOneAccountsSummary.observeOn(uiScheduler)
    private var view: LoginView? = null

    /**
     * Whatever the outcome, the view gets setToggleFeaturesApiDone once the listener is called.
     */
    fun getRemoteFeatureToggles() {
        interactor.getRemoteFeatureToggles(object :
            SimpleTaskListener<FeatureToggleEntities>() {
            override fun onSuccess(t: FeatureToggleEntities) {
                // Local remote-toggle values are cleared first; afterwards only the names in this
                // response are written as true.
                featureToggle.clearLocalRemoteToggleValue()
                for (feature in t.getFeatures()) {
                    updateRemoteToggleValue(feature.getName())
                }
                notifyToggleFeaturesApiCompleted()
            }

            override fun onError(res: GenericRes<FeatureToggleEntities>) {
                // On failure the payid registration eligibility flag is stored as false.
                db.putCached("key_payid_registration_eligibility", false)
                notifyToggleFeaturesApiCompleted()
            }
        })
    }

    /**
     * Only the first entry in FeaturesToggle.remoteToggles with a matching name is used, and names
     * with no match are ignored. A match used before login is stored as a user toggle; any other
     * match is cached.
     */
    private fun updateRemoteToggleValue(featureToggleName: String) {

        for (remoteFeatureToggle in FeaturesToggle.remoteToggles) {
            if (remoteFeatureToggle.name == featureToggleName) {
                if (remoteFeatureToggle.isUsedBeforeLogin) {
                    db.setUserToggle(featureToggleName, true)
                    break
                } else {
                    db.putCached(featureToggleName, true)
                    break
                }
            }

        }
    }

    /**
     * Every branch here and in the two helpers it leads to ends in notifyFcmTokenUpdateCompleted,
     * including a thrown exception, so the view always gets a done signal once the interactor
     * calls back.
     */
    fun checkFirebaseToken() {
        try {
            // Registration is checked only when notifications are enabled and the
            // push-notification user equals the current user.
            if (NotificationSettingsHelper.isEnabled(db) && StringUtils.isEqual(
                    db.pushNotificationsUser, db.currentUser, true
                )
            ) {
                checkNotificationsRegistration()
            } else {
                notifyFcmTokenUpdateCompleted()
            }
        } catch (e: Exception) {
            notifyFcmTokenUpdateCompleted()
        }
    }

    private fun checkNotificationsRegistration() {

        // Without a saved token there is nothing to validate, so the flow finishes at once.
        val savedFcmToken = db.firebaseToken
        val listener =
            object : SimpleTaskListener<ValidateRegistrationData>() {
                override fun onSuccess(data: ValidateRegistrationData?) {

                    if (data != null) {
                        // An active registration moves on to a token refresh, while an inactive
                        // one removes both the push user and the token.
                        if (data.isRegistrationActive) {
                            updateFcmToken()
                        } else {
                            // The stored token is no longer registered, so the local registration data is cleared
                            db.removePushNotificationsUser()
                            db.removeFirebaseToken()
                            notifyFcmTokenUpdateCompleted()
                        }
                    } else {
                        notifyFcmTokenUpdateCompleted()
                    }
                }

                override fun onError(res: GenericRes<ValidateRegistrationData>?) {
                    notifyFcmTokenUpdateCompleted()
                }
            }

        if (savedFcmToken != null) {
            interactor.validateNotificationsRegistration(savedFcmToken, listener)
        } else {
            notifyFcmTokenUpdateCompleted()
        }

    }

    private fun updateFcmToken() {
        // The saved token is read before the asynchronous Firebase request, and the result is
        // compared against it.
        val savedFcmToken = db.firebaseToken
        // Kept so the listener objects below can reach the presenter; inside them, this refers to
        // the listener.
        val presenter = this
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result as String?

                    if (savedFcmToken == null) {
                        // No token currently registered to database so we do not attempt to re-register.
                        presenter.notifyFcmTokenUpdateCompleted()
                    } else if (savedFcmToken != token) {
                        // Retrieved token is different, send update to server
                        val taskListener =
                            object : SimpleTaskListener<Any>() {
                                override fun onSuccess(data: Any?) {
                                    // The new token is saved locally only after the server has
                                    // accepted it, so a failed registration leaves the old token
                                    // to be compared on the next run.
                                    presenter.db.saveFirebaseToken(token)
                                    presenter.notifyFcmTokenUpdateCompleted()
                                }

                                override fun onError(res: GenericRes<Any>?) {
                                    presenter.notifyFcmTokenUpdateCompleted()
                                }
                            }
                        if (token != null) {
                            presenter.interactor.registerFcmToken(
                                token, presenter.db.thumbprint, taskListener
                            )
                        } else {
                            presenter.notifyFcmTokenUpdateCompleted()
                        }
                    } else {
                        presenter.notifyFcmTokenUpdateCompleted()
                    }
                } else {
                    presenter.notifyFcmTokenUpdateCompleted()
                }
            }
    }

    /**
     * Only the subscription stored by the last getInstalmentPlansAndAccountSummary call is
     * disposed.
     */
    fun clear() {
        // Discard subscriptions
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    /**
     * Chooses what to subscribe to from which observables exist. With both, the instalment plans
     * are loaded first and then flatMap switches to the account summary. In every case, each
     * emission or error calls notifyOrangeOneApiCompleted.
     */
    fun getInstalmentPlansAndAccountSummary(accounts: ArrayList<AccountStatusModel>) {

        val instalmentObservableList = ArrayList<Observable<Outcome<String, OfAccountInstalmentsModel>>>()

        // Accounts with a null detail instance count as non-credit.
        val creditAccounts = accounts.filter { it.mDetailInstance?.isCredit ?: false }

        for (creditAccount in creditAccounts) {
            val accountNumber = creditAccount.mDetailInstance.accountNumber
            instalmentObservableList.add(getInstalmentsForAccount(accountNumber))
        }

        // With no credit accounts, zip is not built and the field is cleared.
        if (!instalmentObservableList.isEmpty()) {
            // zip waits for one result from every account's request. Outcomes that are not
            // Outcome.Value are dropped, so with three credit accounts where one fails, the list
            // holds two plans.
            instalmentPlansObservable =
                    Observable.zip(instalmentObservableList) { args ->
                        val instalmentPlans = arrayListOf<OfAccountInstalmentsModel>()
                        for (arg in args) {
                            if (arg is Outcome.Value<*>) {
                                val instalmentPlan = arg.value
                                instalmentPlans.add(instalmentPlan as OfAccountInstalmentsModel)
                            }

                        }
                        instalmentPlans
                    }
        } else {
            instalmentPlansObservable = null
        }

        if (instalmentsAndAccountsSummaryNull()) {
            notifyOrangeOneApiCompleted() // instalment plan and acc summary observable is not initialized.
        } else if (onlyAccountsSummaryNull()) {
            // With no account summary, only the instalment plans are loaded before signalling
            // completion.
            disposable = instalmentPlansObservable?.subscribe(
                { notifyOrangeOneApiCompleted() },
                { notifyOrangeOneApiCompleted() })
        } else if (onlyInstalmentsNull()) {
            // With no credit accounts, only the account summary is loaded.
            disposable = accountsSummaryObservable?.subscribe(
                { notifyOrangeOneApiCompleted() },
                { notifyOrangeOneApiCompleted() })
        } else {
            // The account summary is subscribed only after the zipped instalment plans emit, so
            // the two requests run one after the other rather than in parallel.
            disposable = instalmentPlansObservable
                ?.flatMap { accountsSummaryObservable }
                ?.subscribe(
                    { notifyOrangeOneApiCompleted() },
                    { notifyOrangeOneApiCompleted() }
                )
        }
    }

    /**
     * Results are moved to the UI scheduler before they are zipped.
     */
    private fun getInstalmentsForAccount(accountNumber: String) =
        interactor.getInstalmentPlans(accountNumber).observeOn(uiScheduler)

    fun migrateFingerprintEnrollmentDetection() {
        // The check runs only on Android 9 (API 28) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            with(fingerprintHelper) {
                if (isEnabled &&
                    !StringHelper.isEmpty(preferences.currentUser) &&
                    !enrolledUsers.contains(FingerprintAuthenticator.hash(preferences.currentUser))
                ) {
                    /*
                    * Fingerprint looks enabled for the last user, but the hashed customer id is not among
                    * the enrolled users any more, so the enrollment is cleared and the view is told that
                    * fingerprint login was disabled.
                    */
                    fingerprintHelper.clearFingerprint(db.currentUser)
                    view?.onFingerprintDisabled("E1033")
                }
            }
        }
    }

    /**
     * Passing null detaches the view, after which all completion callbacks are dropped.
     */
    fun setView(view: LoginView?) {
        this.view = view
    }

    private fun notifyOrangeOneApiCompleted() {
        view?.setOrangeOneApiDone()
    }

    private fun notifyToggleFeaturesApiCompleted() {
        view?.setToggleFeaturesApiDone()
    }

    internal fun notifyFcmTokenUpdateCompleted() {
        view?.setFcmTokenUpdateDone()
    }

    /**
     * The three checks below cover the null and non-null cases, and the case where both
     * observables exist falls to the final else in getInstalmentPlansAndAccountSummary.
     */
    private fun instalmentsAndAccountsSummaryNull(): Boolean =
        instalmentPlansObservable == null && accountsSummaryObservable == null

    private fun onlyAccountsSummaryNull(): Boolean =
        accountsSummaryObservable == null && instalmentPlansObservable != null

    private fun onlyInstalmentsNull(): Boolean =
        instalmentPlansObservable == null && accountsSummaryObservable != null
}
