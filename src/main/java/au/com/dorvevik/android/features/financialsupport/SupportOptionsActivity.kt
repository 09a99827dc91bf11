/*
 * Hosts a SupportOptionsFragment, records a screen view, and acts as that fragment's listener.
 * When the fragment confirms an account and repayment option, it adds the financial-support
 * answers from its own launch intent and starts the confirmation screen. A returnToAccount flag,
 * set only when a new intent reaches this activity, changes back, home and error handling. Instead
 * of closing this screen, they relaunch the account screen with clear-top and single-top flags.
 */
package au.com.dorvevik.android.features.financialsupport

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import au.com.dorvevik.android.R
import au.com.dorvevik.android.ui.AccountActivity
import au.com.dorvevik.android.ui.BaseActionBarActivity
import app.ui.AnalyticsTracker
import app.ui.FinancialSupportAccount
import app.ui.FinancialSupportItem
import javax.inject.Inject
import app.ui.RepaymentOption
import app.ui.DialogUtils

/**
 * This activity represents the support options screen
 */
class SupportOptionsActivity : BaseActionBarActivity(), SupportOptionsFragment.SupportOptionsFragmentListener {

    /**
     * Used in onCreate to record the screen view, so it must be injected before that point;
     * reading a lateinit property that was never set throws.
     */
    @Inject
    lateinit var omnitureService: AnalyticsTracker

    companion object

    // Set in onNewIntent; when true, navigating back returns to the account screen
    private var returnToAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState).also {
            setupActionBar("Financial support options")
            setContentView(2131558459)

            // A missing account-number extra becomes an empty string rather than null before it
            // reaches the fragment.
            val fragment = SupportOptionsFragment.newInstance(intent.getStringExtra("key_account_no").orEmpty())
            DialogUtils.showFragment(this, R.id.fragment_container, fragment, false)
            omnitureService.trackScreen(" native_app:set_up:banking:financial_support:accounts", null)
        }
    }

    /**
     * The home button checks in order: return to the account screen, pop one fragment back-stack
     * entry, or finish. It always consumes the home item by returning true; every other menu item
     * returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                when {
                    returnToAccount -> {
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        AccountActivity.launch(this, intent)
                    }

                    // are there fragments on the back stack?
                    0 < supportFragmentManager.backStackEntryCount -> supportFragmentManager.popBackStack()

                    else -> finish()
                }
                true
            }
            else -> false
        }
    }

    /**
     * Back shares only the returnToAccount branch with the home button; otherwise it falls through
     * to the default back behaviour.
     */
    override fun onBackPressed() {
        when {
            returnToAccount -> {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                AccountActivity.launch(this, intent)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Reuses the existing fragment instead of creating one: it hides the account and options
     * sections, clears the shown account and the form, and sets the flag. The cast throws if the
     * container holds another fragment type, and the safe calls skip the views when
     * summaryCardHolder is null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        (supportFragmentManager.findFragmentById(R.id.fragment_container) as SupportOptionsFragment).apply {
            summaryCardHolder?.accountContainer?.visibility = View.GONE
            showAccount(null)
            resetForm()
            summaryCardHolder?.optionsHolder?.visibility = View.GONE
            returnToAccount = true
        }
    }

    override fun onAccountConfirmed(
        account: FinancialSupportAccount?,
        option: RepaymentOption,
        repaymentAmount: Double,
        recurrence: String,
        cardNumber: String,
        accountDisplayName: String
    ) {
        // Reads the activity's original intent, since onNewIntent does not call setIntent. The
        // five parcelable extras and the other-assistance text are asserted non-null, so the
        // launching intent must carry them. The two boolean statuses default to false.
        startActivity(ConfirmRequestActivity.getStartIntent(
            context = this,
            account = account,
            option = option,
            covidStatus = intent.getBooleanExtra("au.com.dorvevik.android.key_financial_support_covid_status", false),
            govtAssistStatus = intent.getBooleanExtra("au.com.dorvevik.android.key_financial_support_govt_assist_status", false),
            govtAssistType = intent.getParcelableExtra<FinancialSupportItem>("au.com.dorvevik.android.key_financial_support_govt_assist_type")!!,
            govtAssistTypeOther = intent.getStringExtra("au.com.dorvevik.android.key_financial_support_govt_assist_type_other")!!,
            reason = intent.getParcelableExtra<FinancialSupportItem>("KEY_REASON")!!,
            employment = intent.getParcelableExtra<FinancialSupportItem>("KEY_EMPLOYMENT")!!,
            occupation = intent.getParcelableExtra<FinancialSupportItem>("KEY_OCCUPATION")!!,
            industry = intent.getParcelableExtra<FinancialSupportItem>("KEY_INDUSTRY")!!,
            repaymentAmount = repaymentAmount,
            repaymentRecurrence = recurrence,
            cardNumber = cardNumber,
            accountDisplayName = accountDisplayName,
            requestAnotherAccount = returnToAccount
        ))
    }

    /**
     * Dismissing an error mirrors the back behaviour: it goes to the account screen when flagged,
     * otherwise it finishes this activity.
     */
    override fun onErrorDismissed() {
        if (returnToAccount) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            AccountActivity.launch(this, intent)
        } else {
            finish()
        }
    }
}
