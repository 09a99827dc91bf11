/*
 * Shows a confirmation screen for changing statement delivery, built from the email, option and
 * account list passed in the fragment's arguments, with the accounts listed in a RecyclerView. The
 * option decides the layout: "Online" hides the bullet points, consent text and confirm button and
 * shows the switch-to-paper text, while any other value does the reverse. The companion's
 * requestOnline asks the view model to send an "Online" update. The view model's apiState,
 * observed from onActivityCreated, passes each unhandled result to handleResult. That method shows
 * a progress dialog on Loading and an error dialog on Error, and after an empty success it shows a
 * success dialog and opens the dashboard two seconds later.
 */
package au.com.dorvevik.android.ui.editaccounts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.dashboard.DashboardActivity
import au.com.dorvevik.android.ui.BaseFragment
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity

import app.ui.Account
import app.ui.HomeLoanAccountsAdapter
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.BulletPointView
import app.ui.DialogUtils
import app.ui.EmptyGenericResponse
import app.ui.StatementOptionRequest
import app.ui.StatementOptionsAccountsListener
import app.ui.StatementOptionsClickListener
import app.ui.StatementOption as StatementOptionsState
import app.ui.StatementOptionsViewModel
import app.ui.StatusDialog
import app.ui.StringCallback

import javax.inject.Inject

/**
 * The host must implement StatementOptionsAccountsListener and be an AppSettingsActivity, since
 * onAttach and onResume cast it without checks.
 */
class StatementOptionsUpdateFragment : BaseFragment() {

    lateinit var statementOptionsState: StatementOptionsState

    private lateinit var bulletPoint1: BulletPointView
    private lateinit var bulletPoint2: BulletPointView
    private lateinit var bulletPoint3: BulletPointView
    private lateinit var bulletPoint4: BulletPointView
    private lateinit var switchToPaperText: TextView
    private lateinit var consentText: TextView
    private lateinit var confirmHeading: TextView
    private lateinit var confirmSwitchButton: Button
    private lateinit var finalAccountsRecycler: RecyclerView
    private lateinit var accountsListener: StatementOptionsAccountsListener
    private lateinit var viewModel: StatementOptionsViewModel

    /**
     * Both are filled from the arguments in onCreateView; option is compared against "Online"
     * there and in onResume.
     */
    private var option: String? = null
    private var accounts: List<Account>? = null
    private lateinit var accountAdapter: HomeLoanAccountsAdapter

    @Inject
    lateinit var omnitureService: AnalyticsTracker

    private var email: String? = null
    private var productAbbreviation: String? = null
    /**
     * Stays null until a Loading result arrives, so Error or success before that have no dialog to
     * dismiss or update.
     */
    private var statusDialog: StatusDialog? = null

    /** Set by the settings screen that hosts this fragment. */
    @JvmField
    var stringCallback: StringCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the context does not implement the listener.
        accountsListener = context as StatementOptionsAccountsListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StatementOptionsViewModel::class.java)
        // The observer is tied to this fragment's lifecycle, and null results or null contents are
        // skipped by the safe calls.
        viewModel.apiState.observe(this, Observer { result ->
            result?.getContentIfNotHandled()?.let { handleResult(this, it) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558833, container, false)
        bulletPoint1 = view.findViewById(R.id.bulletPoint1)
        bulletPoint2 = view.findViewById(R.id.bulletPoint2)
        bulletPoint3 = view.findViewById(R.id.bulletPoint3)
        bulletPoint4 = view.findViewById(R.id.bulletPoint4)
        switchToPaperText = view.findViewById(R.id.textViewSwitchToPaper)
        consentText = view.findViewById(R.id.textViewConsent)
        confirmHeading = view.findViewById(R.id.textViewConfirmHeading)
        confirmSwitchButton = view.findViewById(R.id.confirmSwitchButton)
        finalAccountsRecycler = view.findViewById(R.id.recyclerViewFinalAccounts)
        val bundle = this.arguments
        email = bundle?.getString("email")
        option = bundle?.getString("option")
        // Yields null when the arguments or the key are absent.
        accounts = bundle?.getParcelableArrayList<Account>("accounts")
        omnitureService.trackScreen("native_app:banking:account_details:manage_account:statements:preferences:confirm", null)

        confirmHeading.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(2131886526, email), Html.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(getString(2131886526, email), Html.FROM_HTML_MODE_LEGACY)
        }

        email = bundle?.getString("email")
        option = bundle?.getString("option")
        accounts = bundle?.getParcelableArrayList<Account>("accounts")
        // With null accounts this stays null, but an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        productAbbreviation = accounts?.get(0)?.productAbbreviation

        // Accessing resources throws if the fragment is no longer attached
        resources
        // The comparison is exact and case-sensitive, so null, "online" or "Paper" all take the
        // else branch; both branches overwrite the heading set above.
        if (option == "Online") {
            setPaperMode(true)
            confirmHeading.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(getString(2131886527, email), Html.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(getString(2131886527, email), Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            setPaperMode(false)
            confirmHeading.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(getString(2131886526, email), Html.FROM_HTML_MODE_LEGACY)
            } else {
                HtmlCompat.fromHtml(getString(2131886526, email), Html.FROM_HTML_MODE_LEGACY)
            }
        }

        finalAccountsRecycler.setHasFixedSize(true)
        finalAccountsRecycler.layoutManager = LinearLayoutManager(finalAccountsRecycler.context)
        // The accounts must be present in the arguments, because with null the !! throws
        // NullPointerException.
        accountAdapter = accounts?.let {
            HomeLoanAccountsAdapter(requireContext(), it, option.toString())
        }!!
        finalAccountsRecycler.adapter = accountAdapter
        // The click listener receives this fragment and so can reach its companion methods and
        // view model.
        confirmSwitchButton.setOnClickListener(StatementOptionsClickListener(this))
        return view
    }

    /**
     * The parameter is true for the Online option. For example, true gives GONE to the four bullet
     * points, the button and the consent text and VISIBLE to the switch-to-paper text, and false
     * gives the opposite.
     */
    private fun setPaperMode(isOnline: Boolean) {
        val visibility = if (isOnline) View.GONE else View.VISIBLE
        bulletPoint1.setVisibility(visibility)
        bulletPoint2.setVisibility(visibility)
        bulletPoint3.setVisibility(visibility)
        bulletPoint4.setVisibility(visibility)
        confirmSwitchButton.setVisibility(visibility)
        consentText.setVisibility(visibility)
        switchToPaperText.setVisibility(if (isOnline) View.VISIBLE else View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // Accessing resources throws if the fragment is no longer attached
        resources
        // The title is "Home loan accounts" only when the option is "Online" and the first
        // account's abbreviation is "HL". For example, "Online" with "CC", or any other option
        // with "HL", gives "Confirmation".
        if (option == "Online" && productAbbreviation == "HL") {
            val settingsActivity = activity as AppSettingsActivity
            resources
            settingsActivity.setActionBarTitle("Home loan accounts")
        } else {
            val settingsActivity = activity as AppSettingsActivity
            resources
            settingsActivity.setActionBarTitle("Confirmation")
        }
    }

    companion object {

        /** The settings screen's name for this companion. */
        @JvmField
        val companion = this

        /**
         * Runs on the main thread through LiveData, so it may touch the fragment's dialog and
         * activity directly.
         */
        @JvmStatic
        fun handleResult(fragment: StatementOptionsUpdateFragment, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // Only EmptyGenericResponse data is acted on; any other success data does
                    // nothing, so a progress dialog that is showing stays up.
                    when (data) {
                        is EmptyGenericResponse -> {
                            fragment.omnitureService.trackEvent("native_app:banking:account_details:manage_account:statements:preferences:success", "Switched to estatements")
                            val activity = fragment.activity
                            // The button label is "Done" while the fragment is attached and null
                            // once it has lost its activity.
                            val doneButton = if (activity == null) null else "Done"
                            fragment.statusDialog?.showSuccess(doneButton, null)
                            // The dialog stays up for 2000 ms before the dashboard opens;
                            // nothing opens if the fragment is detached when this runs.
                            Handler(Looper.getMainLooper()).postDelayed({
                                fragment.statusDialog?.dismiss()
                                // The activity is read again when the callback runs, because the
                                // fragment may have been detached during the two-second delay.
                                val act = fragment.activity ?: return@postDelayed
                                val intent = Intent(act, DashboardActivity::class.java)
                                act.startActivity(intent)
                                // The custom transition is applied straight after starting the
                                // dashboard so that it replaces the default animation.
                                act.overridePendingTransition(R.anim.anim_7f01002b, R.anim.anim_7f01002c)
                            }, 2000)
                        }
                    }
                }

                is ApiResult.Loading -> {
                    // Each Loading result replaces the stored dialog, and a dialog already held is
                    // not dismissed here.
                    fragment.statusDialog = DialogUtils.showMessage(fragment, fragment.getString(2131887712))
                }
                is ApiResult.Error -> {
                    fragment.statusDialog?.dismiss()
                    // The error dialog always gets the same two fixed codes, whatever the error
                    // carries.
                    DialogUtils.showErrorDialog(fragment, 10001, "E80")
                }
            }
        }

        /**
         * Always sends "Online" whatever the option field holds. It reads the lateinit viewModel,
         * so it throws if called before onActivityCreated.
         */
        @JvmStatic
        fun requestOnline(fragment: StatementOptionsUpdateFragment) {
            fragment.viewModel.request(
                fragment.viewModel.repository.apiService.updateOption(StatementOptionRequest("Online"))
            )
        }
    }
}
