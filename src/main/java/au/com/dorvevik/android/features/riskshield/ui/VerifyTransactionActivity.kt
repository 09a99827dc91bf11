/*
 * Shows one flagged card transaction and lets the user confirm or deny it, sends the choice to a
 * server, then routes to the next screen. Launcher.start packs the transaction, masked card
 * number, account number and caller kind into the intent, and onCreate reads them lazily, fills
 * the form and subscribes to the presenter's result. A button tap records the choice in
 * acceptRequested and calls submitDecision, which starts the update coroutine. The outcome returns
 * through the observed result to handleResult, which opens the unblock screen, asks the user to
 * call, or shows an error dialog. Dialog buttons, back and the home button end in
 * finishWithResult.
 */
package au.com.dorvevik.android.features.riskshield.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.dashboard.DashboardActivity
import au.com.dorvevik.android.features.riskshield.model.CardNumberDetails
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail
import au.com.dorvevik.android.ui.AccountActivity
import app.ui.AdobeAnalyticsTracker
import app.ui.ApiResult
import app.ui.CardUpdatePresenter
import app.ui.DialerUtils
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.Formatting
import app.ui.FormViewHolder
import app.ui.ListItem
import app.ui.MessageDialog
import app.ui.StatusDialog
import app.ui.UrlOpener
import app.ui.callUs
import app.ui.oops
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView

class VerifyTransactionActivity : BaseViewModelActivity(), ErrorDialogFragment.DialogListener {

    @Inject
    lateinit var updateCardViewModel: CardUpdatePresenter
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FormViewHolder.inflate(layoutInflater) }
    /**
     * Held so handleResult can dismiss the dialog that submitDecision opened; null until the first
     * submission.
     */
    private var processingDialog: StatusDialog? = null
    private val accountNumber: String by lazy {
        // Each extra is read on first access, and a missing one makes the !! throw, so callers
        // must supply all of them as Launcher.start does.
        intent.getStringExtra("account_number")!!
    }

    private val maskedCardNumber: String by lazy {
        intent.getStringExtra("masked_card_number")!!
    }

    private val transactionDetail: TransactionDetail by lazy {
        intent.getParcelableExtra<TransactionDetail>("transaction_details")!!
    }

    private val isFromDashboard: Boolean by lazy {
        // True only when started from DashboardActivity; finishWithResult and the unblock flow use
        // it to choose where to return.
        intent.getBooleanExtra("IS_FROM_DASHBOARD", false)
    }
    /**
     * The server result does not say whether it answers an accept or a decline, so this records
     * which button started the pending request and handleResult branches on it.
     */
    private var acceptRequested: Boolean = false

    /**
     * The positive button always dismisses the dialog first, then the dialog id picks the action:
     * 10011 leaves with the popup extra set to true, and 10012 opens the dialer.
     */
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, dialogId: Int) {
        dialog.dismiss()
        when (dialogId) {
            10011 -> finishWithResult(true)
            10012 -> try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("555123"))))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can dial; nothing to open.
            }
        }

    }

    /**
     * On the negative button, 10011 leaves with the popup extra false, 10012 opens the contact
     * page, and 10013 only dismisses; any other id leaves the dialog open.
     */
    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, dialogId: Int) {
        when (dialogId) {
            10011 -> finishWithResult(false)
            10012 -> UrlOpener.openUrl(this, "https://www.bank.example/contact-us.html")
            10013 -> dialog.dismiss()
        }

    }

    override fun onDialogListItemClick(dialog: ErrorDialogFragment, id: Int, parent: RecyclerView?, view: ListItem, position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored so that a result arriving after recreation, such as a rotation while
        // processing, still takes the branch for the button that was tapped.
        acceptRequested = savedInstanceState?.getBoolean("accept_requested", false) ?: false
        setupActionBar("Unusual transaction")
        AdobeAnalyticsTracker.trackEvent("native_app:banking:unusual_transaction", null)
        setContentView(binding.root)

        // The observer is bound to this activity's lifecycle, so a result delivered while the
        // activity is stopped is handled once it starts again.
        updateCardViewModel.result.observe(this, Observer { event ->
            if (event != null) {
                // Each result is handled only once
                val result = if (event.flag) {
                    // A set flag means an earlier delivery already consumed this event; skipping
                    // it keeps a redelivery after recreation from repeating the dialog or the
                    // navigation.
                    null
                } else {
                    event.flag = true
                    event.value
                }
                if (result != null) {
                    handleResult(this, result as ApiResult<*>)
                }
            }
        })

        with(binding) {
            buttonYes.setOnClickListener { onAccepted(this@VerifyTransactionActivity) }
            buttonNoReport.setOnClickListener { onDeclined(this@VerifyTransactionActivity) }

            // A null or empty description hides both the text and its label, so no blank row
            // shows.
            if (transactionDetail.description.isNullOrEmpty()) {
                descriptionText.visibility = View.GONE
                descriptionLabel.visibility = View.GONE
            } else {
                descriptionText.visibility = View.VISIBLE
                descriptionLabel.visibility = View.VISIBLE
                descriptionText.text = transactionDetail.description
            }

            // Masked card number shown in blocks of four characters
            accountName.text = "${transactionDetail.accountName}, ${Regex(".{4}(?!$)").replace(maskedCardNumber, "\$0" + ' ')}"


            if (transactionDetail.amount.isNullOrEmpty()) {
                amountText.visibility = View.GONE
                amountLabel.visibility = View.GONE
            } else {
                amountText.visibility = View.VISIBLE
                amountLabel.visibility = View.VISIBLE
                amountText.text = transactionDetail.amount?.let { Formatting.formatCurrency(it.toDouble()) }
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("accept_requested", acceptRequested)
    }

    /**
     * Each call opens a new dialog and starts a new request on the IO dispatcher joined with the
     * presenter's context, storing the job on the presenter. The answer arrives through the result
     * observed in onCreate.
     */
    private fun submitDecision(status: String) {
        processingDialog = DialogUtils.showMessage(this, "Processing")
        val cardNumberDetails = CardNumberDetails(transactionDetail.hashedCardNumber, status)
        updateCardViewModel.job = CoroutineScope(Dispatchers.IO + updateCardViewModel.coroutineContext)
                .launch { updateCardViewModel.update(cardNumberDetails) }
    }

    /**
     * Only an existing stored record is changed; if none exists for the hashed card number,
     * nothing is saved.
     */
    private fun updateStoredStatus(status: String) {
        if (mDB.getTransactionDetail(transactionDetail.hashedCardNumber) != null) {
            val detail = mDB.getTransactionDetail(transactionDetail.hashedCardNumber)
            detail.status = status
            mDB.saveTransactionDetail(transactionDetail.hashedCardNumber, detail)
        }
    }

    /**
     * The intent carries the popup extra, and CLEAR_TOP with SINGLE_TOP brings an existing
     * instance of the target forward and clears the activities above it instead of stacking a new
     * one. This method never calls finish itself.
     */
    private fun finishWithResult(popup: Boolean) {
        val intent = (Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("extra_call_popup_required", popup)
        })

        if (isFromDashboard) {
            intent.setClass(this@VerifyTransactionActivity, DashboardActivity::class.java)
            startActivity(intent)
        } else {
            AccountActivity.launch(this@VerifyTransactionActivity, intent)
        }
    }

    /**
     * Back navigation returns with the popup extra false.
     */
    override fun onBackPressed() {
        finishWithResult(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult(false)
        }
        // Returns true for every item, so any item other than home is consumed with no action.
        return true
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, transactionDetail: TransactionDetail, maskedCardNumber: String, accountNumber: String) {
            with(Intent(activity, VerifyTransactionActivity::class.java)) {
                putExtra("transaction_details", transactionDetail)
                putExtra("masked_card_number", maskedCardNumber)
                putExtra("account_number", accountNumber)
                // Records the caller kind, which later decides whether the return goes to the
                // dashboard or the account screen.
                putExtra("IS_FROM_DASHBOARD", activity is DashboardActivity)
                activity.startActivity(this)
                activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035)
            }
        }

        private fun handleResult(activity: VerifyTransactionActivity, result: ApiResult<*>) {
            if (result is ApiResult.Success<*>) {
                activity.processingDialog?.dismiss()
                when (activity.acceptRequested) {
                    false -> {
                        // On a successful decline, the status is stored locally before the user is
                        // asked to call.
                        activity.updateStoredStatus("NOT-ACCEPTED")

                        ErrorDialogFragment.Factory.builder(activity)
                                .callUs(activity, "Please call us", "Please call 555 123 so we can help with this potentially high-risk transaction.")
                        AdobeAnalyticsTracker.trackEvent("native_app:banking:unusual_transaction:call_us", null)
                    }
                    true -> {
                        // The in-memory status is also set, so a later tap on Yes goes straight to
                        // the unblock screen in onAccepted without another request.
                        activity.transactionDetail.status = "ACCEPTED"
                        activity.updateStoredStatus("ACCEPTED")
                        UnblockCardActivity.UnblockLauncher.launch(activity, activity.transactionDetail, activity.maskedCardNumber, activity.accountNumber, activity.isFromDashboard)
                    }
                }
            } else if (result is ApiResult.Error<*>) {
                // On an error, no status is stored and acceptRequested is kept, so the user can
                // tap again to retry.
                activity.processingDialog?.dismiss()
                ErrorDialogFragment.Factory.builder(activity)
                        .oops(activity, "Oops", "Something isn\u2019t working as it should, please try again. If the error occurs again, call 555 123 so we can help.", "Close")
            }
        }

        @JvmStatic
        fun onAccepted(activity: VerifyTransactionActivity) {
            when {
                // The comparison is case-sensitive, so "accepted" in lower case does not match and
                // sends a new request.
                activity.transactionDetail.status.equals("ACCEPTED", false) -> {
                    UnblockCardActivity.UnblockLauncher.launch(activity, activity.transactionDetail, activity.maskedCardNumber, activity.accountNumber, activity.isFromDashboard)
                }
                else -> {
                    activity.acceptRequested = true
                    activity. submitDecision("ACCEPTED")
                }
            }
        }

        @JvmStatic
        fun onDeclined(activity: VerifyTransactionActivity) {
            with(activity) {
                // Reset so that the result of this request takes the decline branch, even after an
                // earlier tap on Yes.
                acceptRequested = false
                submitDecision("NOT-ACCEPTED")
            }

        }
    }

}
