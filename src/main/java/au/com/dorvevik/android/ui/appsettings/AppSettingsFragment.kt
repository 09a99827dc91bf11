/*
 * Builds the app settings screen from rows of an inflated layout, shows or hides each row based on
 * feature toggles, cached flags and account data, and routes clicks to handlers in the companion
 * object. The views are looked up in onCreateView. The view model is created in onActivityCreated,
 * and the account status check, PayID row and push notification row are set up there. onResume
 * reads that view model to show the fingerprint row and set its switch, so it relies on
 * onActivityCreated having run first. The companion handlers take the fragment as an argument and
 * start activities, show dialogs, or pass a fixed label to stringCallback.
 */
package au.com.dorvevik.android.ui.appsettings

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.AccountApi
import app.ui.ContactClickListener
import app.ui.DialogUtils
import app.ui.ErrorDialog
import app.ui.FingerprintTermsActivity
import app.ui.HelpClickListener
import app.ui.LogoutClickListener
import app.ui.PayIdRegistrationActivity
import app.ui.PrivacyClickListener
import app.ui.AppSettingsProfileClickListener
import app.ui.PushNotificationStatusViewModel
import app.ui.PushNotificationsActivity
import androidx.appcompat.widget.SwitchCompat
import app.ui.StringCallback
import app.ui.SwitchCheckedListener
import au.com.dorvevik.android.INGApplication
import au.com.dorvevik.android.R
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.OverseasNotificationActivity
import javax.inject.Inject

class AppSettingsFragment : BaseFragment() {

    @Inject
    lateinit var dbClient: AccountApi

    @Inject
    lateinit var featuresToggle: FeaturesToggle


    private lateinit var viewModel: PushNotificationStatusViewModel

    private lateinit var fingerprintLayout: LinearLayout
    private lateinit var fingerprintSwitch: SwitchCompat

    private lateinit var pushNotificationsLayout: LinearLayout

    private lateinit var payIdLayout: LinearLayout
    private lateinit var payIdText: TextView

    /**
     * This flag is used to keep track of when you want to use the OnCheckedChangeListener
     * from the switch. For example, when the switch is unchecked after the user confirms
     * disabling fingerprint login, we set this to false so the listener ignores that change,
     * and the listener sets it back to true when it is done.
     */
    private var switchListenerEnabled = true

    /**
     * Set from outside the fragment; onHelpClicked and onLogoutClicked pass it a fixed label only
     * when it is non-null and the fragment is attached to an activity.
     */
    @JvmField var stringCallback: StringCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558827, container, false)
        // Each row's click listener is built with this fragment, so the handler it reaches can
        // read the fragment's fields and view model.
        view.findViewById<LinearLayout>(R.id.slidemenu_security_overseas_notification).setOnClickListener(
                PrivacyClickListener(
                    this
                )
        )
        payIdLayout = view.findViewById(R.id.slidemenu_payid_registration_layout)
        payIdText = payIdLayout.findViewById(R.id.slidemenu_payid_registration)
        fingerprintLayout = view.findViewById(R.id.slidemenu_fingerprint_layout)
        fingerprintSwitch = view.findViewById(R.id.slidemenu_fingerprint_enable_switch)
        pushNotificationsLayout = view.findViewById(R.id.slidemenu_manage_push_notifications_layout)
        view.findViewById<LinearLayout>(R.id.accountsEditLayout).setOnClickListener(
            LogoutClickListener(this))

        //E-Statement Enablement if any account has product type 2
        if (featuresToggle.isEStatementsEnabled) {
            // The e-statement row is shown if at least one account has productType 2; for example,
            // accounts with types 1 and 2 set tdFlag. An empty list, or accounts with no detail or
            // product, leave the row hidden.
            val accountList = dbClient.accounts
            var tdFlag = false
            for (mAcount in accountList) {
                if (mAcount.mDetailInstance?.Product?.productType == 2) {
                    tdFlag = true
                }
            }
            if (tdFlag) {
                val accountRoot = view.findViewById<LinearLayout>(R.id.accountsStatementPreferences)
                val view1 = view.findViewById<View>(R.id.viewEStatement)
                view1.visibility = View.VISIBLE
                accountRoot.visibility = View.VISIBLE
                accountRoot.setOnClickListener(HelpClickListener(this))
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        (activity as AppSettingsActivity).setActionBarTitle(getString(2131887518))
        fingerprintLayout.visibility = View.GONE
        // Requires API 23 or later and a non-null authenticator that reports hardware; a null
        // authenticator makes the comparison false, so the row stays hidden.
        val hardwareSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && viewModel.fingerprintHolder.authenticator?.isHardwareDetected == true
        if (hardwareSupported) {
            fingerprintLayout.visibility = View.VISIBLE
            var switchChecked = false
            // The switch is on only when a fingerprint user is stored and matches the current
            // settings key ignoring case; a stored "Abc" with a current "abc" counts as a match.
            if (!TextUtils.isEmpty(viewModel.accountStore.fingerprintUser)
                && viewModel.accountStore.fingerprintUser.equals(
                    INGApplication.getInstance().settings.stringKey.get(),
                    true
                )
            ) {
                switchChecked = true
            }
            // When the value changes, this assignment also fires the listener attached in
            // onActivityCreated, so onSwitchChanged runs for it just as it does for a user toggle.
            fingerprintSwitch.isChecked = switchChecked
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment; onResume and every companion handler that
        // reads fragment.viewModel depend on this assignment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PushNotificationStatusViewModel::class.java)
        val accountStatusChecker = viewModel.accountStatusChecker
        val accounts = viewModel.accountStore.accounts
        val retailAccounts: List<AccountStatusModel> =
            accounts.filter { it.mDetailInstance?.Product?.productType != 101 }
        accountStatusChecker.checkAccountStatus(retailAccounts)
        updatePayIdRegistrationVisibility()
        fingerprintSwitch.setOnCheckedChangeListener(
            SwitchCheckedListener(
                this
            )
        )
        updatePayIdRegistrationVisibility()
        // The push notifications row is clickable only when the view model's flag is true;
        // otherwise it is removed from the layout.
        if (viewModel.pushNotificationsEnabled.value as Boolean) {
            pushNotificationsLayout.visibility = View.VISIBLE
            pushNotificationsLayout.setOnClickListener(
                ContactClickListener(
                    this
                )
            )
        } else {
            pushNotificationsLayout.visibility = View.GONE
        }
    }

    private fun updatePayIdRegistrationVisibility() {
        // Both cached flags default to false when absent. The PayID toggle decides whether the row
        // appears at all, and eligibility then decides its text color, its click listener and
        // whether the "more" view is shown.
        val eligibleForPaymentService = viewModel.accountStore.getCached("key_payid_registration_eligibility", false)
        val isPayIdEnabled = viewModel.accountStore.getCached(FeaturesToggle.RemoteToggle.NPP_REGISTER.name, false)
        if (isPayIdEnabled) {
            payIdLayout.visibility = View.VISIBLE
            val color: Int
            if (eligibleForPaymentService) {
                payIdLayout.setOnClickListener(
                    AppSettingsProfileClickListener(
                        this
                    )
                )
                color = 2131099916
            } else {
                color = 2131099920
            }
            payIdText.setTextColor(activity!!.resources.getColor(color))
            payIdLayout.findViewById<View>(R.id.slidemenu_payid_registration_more).visibility =
                if (eligibleForPaymentService) View.VISIBLE else View.GONE
        } else {
            payIdLayout.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic fun onContactClicked(fragment: AppSettingsFragment) {
            val activity = fragment.activity as Activity
            activity.startActivity(Intent(activity, PushNotificationsActivity::class.java))
        }

        @JvmStatic fun onHelpClicked(fragment: AppSettingsFragment) {
            fragment.activity?.let {
                fragment.stringCallback?.onCallback("Statement preferences")
            }
        }

        @JvmStatic fun onProfileClicked(fragment: AppSettingsFragment) {
            val activity = fragment.activity as Activity
            // The same pair of transition animations is applied after each activity these handlers
            // start.
            PayIdRegistrationActivity.start(activity)
            fragment.activity?.overridePendingTransition(
                R.anim.anim_7f010033, R.anim.anim_7f010035)
        }

        /**
         * Handles the user toggling the fingerprint switch.
         */
        @JvmStatic fun onSwitchChanged(fragment: AppSettingsFragment, isChecked: Boolean) {
            // When the flag is false, the whole body is skipped for this change and only the reset
            // at the end runs.
            if (fragment.switchListenerEnabled) {
                if (isChecked) {
                    val viewModel = fragment.viewModel
                    // Turning the feature on needs API 23 or later and at least one enrolled
                    // fingerprint; otherwise the switch is reverted and E1013 is shown.
                    val fingerprintEnabled = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            viewModel.fingerprintHolder.authenticator?.hasEnrolledFingerprints() == true)
                    if (fingerprintEnabled) {
                        // Compares the fingerprint user held by the application's client with the
                        // current settings key, ignoring case. A mismatch reverts the switch,
                        // shows E1014 and returns early, so the re-arming step below is done here.
                        if (!TextUtils.isEmpty(INGApplication.getInstance().dbClient.fingerprintUser)) {
                            val storedValue = INGApplication.getInstance().dbClient.fingerprintUser
                            val currentUsername = INGApplication.getInstance().settings.stringKey.get()
                            val ingIdChanged = !storedValue.equals(currentUsername, ignoreCase = true)
                            if (ingIdChanged) {
                                fragment.fingerprintSwitch.isChecked = false
                                DialogUtils.showAlertDialog(fragment, "E1014", null, false)
                                fragment.switchListenerEnabled = true
                                return
                            }
                        }
                        // Reads the fingerprint user from the view model's account store. When it
                        // is empty, the switch goes back off and the terms screen is opened
                        // instead. When a user is stored, the switch stays on.
                        val storedValue = viewModel.accountStore.fingerprintUser
                        if (TextUtils.isEmpty(storedValue)) {
                            fragment.fingerprintSwitch.isChecked = false
                            FingerprintTermsActivity.start(fragment.activity)
                            fragment.activity
                                ?.overridePendingTransition(
                                    R.anim.anim_7f010033,
                                    R.anim.anim_7f010035
                                )
                        }
                    } else {
                        fragment.fingerprintSwitch.isChecked = false
                        DialogUtils.showAlertDialog(fragment, "E1013", null, false)
                    }
                } else {
                    // Turning off is not applied at once: the switch is put back on, and it only
                    // goes off when the E1034 dialog's action runs.
                    fragment.fingerprintSwitch.isChecked = true
                    DialogUtils.showErrorDialogWithAction(
                        fragment,
                        "E1034",
                        { dialog: ErrorDialog ->
                            val viewModel = fragment.viewModel
                            viewModel.fingerprintHolder
                                .clearFingerprint(INGApplication.getInstance().settings.stringKey.get())
                            viewModel.analytics.trackSelfService("Disable Touch ID")

                            // Turning the flag off makes the change on the next line reach
                            // onSwitchChanged with nothing to do except the reset at the end, so
                            // the confirmation dialog is not shown again.
                            fragment.switchListenerEnabled = false
                            fragment.fingerprintSwitch.isChecked = false // Will trigger OnCheckedChangeListener

                            dialog.dismiss()
                        },
                        null
                    )
                }
            }
            // Runs after every call, including the suppressed one, so after confirming the flag
            // goes false, the switch is set off, the nested call skips its body, and this line
            // sets the flag back to true.
            fragment.switchListenerEnabled = true
        }

        @JvmStatic fun onLogoutClicked(fragment: AppSettingsFragment) {
            fragment.activity?.let {
                fragment.stringCallback?.onCallback("Balance quickview")
            }
        }

        @JvmStatic fun onPrivacyClicked(fragment: AppSettingsFragment) {
            // requireActivity throws if the fragment is not attached, unlike the nullable activity
            // access used by the other handlers.
            OverseasNotificationActivity.start(fragment.requireActivity())
            fragment.activity
                ?.overridePendingTransition(
                    R.anim.anim_7f010033,
                    R.anim.anim_7f010035
                )
        }
    }
}
