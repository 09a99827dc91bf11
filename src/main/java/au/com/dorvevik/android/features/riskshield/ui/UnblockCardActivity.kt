/*
 * Lets the user ask for a blocked card to be unblocked, using the account number and transaction
 * passed in the launch intent. onUnblockClicked shows a processing dialog and asks the presenter
 * to unblock the card. The presenter's result LiveData feeds handleResult, which dismisses that
 * dialog and either opens the success screen or shows an error dialog. On one rejection code it
 * also marks the stored transaction. Button clicks on those dialogs come back through the
 * ErrorDialogFragment.DialogListener callbacks, which dial, open a web page or navigate back to
 * the dashboard or account screen.
 */
package au.com.dorvevik.android.features.riskshield.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.AccountApi
import app.ui.AdobeAnalyticsTracker
import app.ui.ApiResult
import app.ui.CardDialogs
import app.ui.UnblockCardActivity2 as CardUnblockedActivity
import app.ui.CardUpdatePresenter
import app.ui.DialerUtils
import androidx.recyclerview.widget.RecyclerView as DialogItemList
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.DialogBinding
import app.ui.UnblockCardBindingFactory
import app.ui.ListItem
import app.ui.MessageDialog
import app.ui.StatusDialog
import app.ui.UnblockCardClickListener
import app.ui.UrlOpener
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.dashboard.DashboardActivity
import au.com.dorvevik.android.features.riskshield.model.TransactionDetail
import au.com.dorvevik.android.features.riskshield.model.UnblockCardResponse
import au.com.dorvevik.android.ui.AccountActivity
import javax.inject.Inject

class UnblockCardActivity : BaseViewModelActivity(), ErrorDialogFragment.DialogListener {

    /**
     * Injected store; handleResult reads and rewrites the transaction kept under the hashed card
     * number.
     */
    @Inject
    lateinit var mDB: AccountApi

    /**
     * The processing dialog from onUnblockClicked, kept so handleResult can dismiss it on success
     * or error; null until the first click.
     */
    private var messageDialog: StatusDialog? = null

    /**
     * Built on first use in onCreate; LazyThreadSafetyMode.NONE adds no locking, so it must only
     * be read on the main thread.
     */
    private val binding: Lazy<DialogBinding> = lazy(LazyThreadSafetyMode.NONE) {
        UnblockCardBindingFactory(this).invoke() as DialogBinding
    }

    /**
     * The presenter and its result observer are created on first access, which in this class
     * happens in onUnblockClicked.
     */
    private val presenter: Lazy<CardUpdatePresenter> = lazy {
        ViewModelProvider(this, viewModelFactory).get(CardUpdatePresenter::class.java).apply {
            result.observe(this@UnblockCardActivity, Observer {
                // Each result holder is handled once. A holder whose flag is already set is
                // skipped; otherwise the flag is set before its value goes to handleResult. If
                // LiveData redelivers the same holder, the dialogs and navigation don't run twice.
                // A null holder or null value is ignored.
                it?.takeUnless { holder -> holder.flag }?.also { holder -> holder.flag = true }?.value?.let {
                    handleResult(this@UnblockCardActivity, it)
                }
            })
        }
    }

    /**
     * Read on first use; the !! makes a launch without "account_number" throw when the unblock
     * request is built.
     */
    private val accountNumber: Lazy<String> = lazy { intent.getStringExtra("account_number")!! }
    /**
     * Read in onUnblockClicked and handleResult; a missing "transaction_details" extra throws
     * there.
     */
    private val transactionDetail: Lazy<TransactionDetail> = lazy { intent.getParcelableExtra<TransactionDetail>("transaction_details")!! }
    /**
     * Defaults to false when absent, which sends completion to AccountActivity rather than the
     * dashboard.
     */
    private val isFromDashboard: Lazy<Boolean> = lazy { intent.getBooleanExtra("IS_FROM_DASHBOARD", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Unblock Card")
        setContentView(binding.value.rootContainer)
        AdobeAnalyticsTracker.trackPage("native_app:banking:unusual_transaction:unblock_card", null)
        binding.value.confirmButton.setOnClickListener(UnblockCardClickListener(this@UnblockCardActivity))
    }

    companion object UnblockLauncher {
        /**
         * Starts this screen with the extras the lazy properties read. It then replaces the
         * default transition with custom enter and exit animations, which is why the caller must
         * be an Activity.
         */
        fun launch(context: Activity, transactionDetails: TransactionDetail, maskedcardNumber: String, AccountNo: String, isFromDashboard: Boolean) {
            val intent = Intent(context, UnblockCardActivity::class.java).apply {
                putExtra("transaction_details", transactionDetails)
                putExtra("masked_card_number", maskedcardNumber)
                putExtra("account_number", AccountNo)
                putExtra("IS_FROM_DASHBOARD", isFromDashboard)
            }
            context.startActivity(intent)
            context.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035)
        }

        /**
         * Success with an UnblockCardResponse whose result is true opens the success screen.
         * Result false or null goes to the error branch keyed on the first status code. Any other
         * Success payload only dismisses the dialog, and an Error shows the generic retry message.
         */
        fun handleResult(activity: UnblockCardActivity, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Success<*> -> {
                    val value = result.data
                    activity.messageDialog?.dismiss()
                    when (value) {
                        is UnblockCardResponse -> {
                            if (value.result == true) {
                                CardUnblockedActivity.start(activity, activity.isFromDashboard.value)
                            } else {
                                // Only the first status code counts. A missing list, empty list or
                                // null code gives null and falls to the generic message. A first
                                // code of 700400 chooses the device branch.
                                val errorCode = value.statusCodes?.firstOrNull()?.code?.toInt()
                                // the card can't be unblocked from this device
                                if (errorCode == 700400) {
                                    // Only when a record is stored for this hashed card number,
                                    // its status becomes NOT-ACCEPTED and it is saved back under
                                    // the same key.
                                    if (activity.mDB.getTransactionDetail(activity.transactionDetail.value.hashedCardNumber) != null) {
                                        val transaction = activity.mDB.getTransactionDetail(activity.transactionDetail.value.hashedCardNumber)
                                        transaction.status = "NOT-ACCEPTED"
                                        activity.mDB.saveTransactionDetail(transaction.hashedCardNumber, transaction)
                                    }
                                    ErrorDialogFragment.Builder(activity).apply {
                                        CardDialogs.callSupport(this, activity, "Please call us",
                                                "Your card can't be unblocked with this device. Please call us on\n100 200 so we can help you.")
                                    }
                                    AdobeAnalyticsTracker.trackPage("native_app:banking:unusual_transaction:unblock_card:failed_devices", null)
                                } else {
                                    ErrorDialogFragment.Builder(activity).apply {
                                        CardDialogs.unblockMessage(this, activity, "Oops",
                                                "Something isn\u2019t working as it should, please try again. If the error occurs again, call 100 200 so we can help.",
                                                "Close")
                                    }
                                    AdobeAnalyticsTracker.trackPage("native_app:banking:unusual_transaction:unblock_card:failed", null)
                                }
                            }
                        }
                        else -> {
                            // noop
                        }
                    }
                }
                is ApiResult.Error<*> -> {
                    // Every Error gets the same generic message and analytics page as a non-700400
                    // rejection.
                    activity.messageDialog?.dismiss()
                    ErrorDialogFragment.Builder(activity).apply {
                        CardDialogs.unblockMessage(this, activity, "Oops",
                                "Something isn\u2019t working as it should, please try again. If the error occurs again, call 100 200 so we can help.",
                                "Close")
                    }
                    AdobeAnalyticsTracker.trackPage("native_app:banking:unusual_transaction:unblock_card:failed", null)
                }
            }
        }

        /**
         * JvmStatic exposes this as a static method of the activity class. The dialog is stored
         * before the request starts so handleResult can dismiss it.
         */
        @JvmStatic fun onUnblockClicked(activity: UnblockCardActivity) {
            activity.messageDialog = DialogUtils.showMessage(activity, "Processing")
            activity.presenter.value.apply {
                unblockCard(activity.accountNumber.value, "${activity.transactionDetail.value.hashedCardNumber}")
            }
        }
    }

    /**
     * No list dialogs are used here, so item clicks are ignored.
     */
    override fun onDialogListItemClick(dialog: ErrorDialogFragment, position: Int, recyclerView: DialogItemList?, listItem: ListItem, id: Int) {
    }

    /**
     * Negative button, by dialog id: 10011 navigates back without the call popup, 10012 opens the
     * contact web page and 10013 dismisses the dialog. Any other id does nothing.
     */
    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, id: Int) {
        when (id) {
            10011 -> {
                navigateOnCompletion(false)
            }
            10012 -> {
                UrlOpener.openUrl(this, "https://www.bank.example/contact-us.html")
            }
            10013 -> {
                dialog.dismiss()
            }
        }
    }

    /**
     * Positive button: 10011 navigates back asking for the call popup, and 10012 opens the dialer
     * with the support number filled in.
     */
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, id: Int) {
        when (id) {
            10011 -> {
                navigateOnCompletion(true)
            }
            10012 -> {
                // ACTION_DIAL only fills in the dialer and needs no call permission. If no app
                // handles it, the click does nothing.
                var dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("100200")))
                try {
                    startActivity(dialIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app on this device can dial; nothing to open.
                }
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance in the task to the front. It finishes
     * the screens above it, this one included, and hands it these extras instead of creating a new
     * instance. extra_call_popup_required carries the button choice, while
     * extra_update_card_details is always false here.
     */
    private fun navigateOnCompletion(isCallPopupRequired: Boolean) {
        val bundle = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("extra_update_card_details", false)
            putExtra("extra_call_popup_required", isCallPopupRequired)
        }
        // The dashboard gets the intent directly; otherwise AccountActivity.launch receives it.
        if (isFromDashboard.value) {
            bundle.setClass(this, DashboardActivity::class.java)
            startActivity(bundle)

        } else {
            AccountActivity.launch(this@UnblockCardActivity, bundle)
        }
    }
}
