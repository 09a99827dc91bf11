/*
 * Confirms a new direct debit amount and sends the change. The screen reads the future
 * transaction, account detail and amount from its launch intent. The confirm button calls
 * submitDirectDebitChange, which builds a BankTransferServiceRequest and hands the payment service
 * call to DirectDebitViewModel. The outcome comes back through the view model's apiState, which
 * onCreate observes and passes to handleApiResult. On success the screen shows progress, then a
 * success message, then returns to AccountActivity. On error it shows an error dialog.
 */
package au.com.dorvevik.android.features.directdebit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountTransferModel
import au.com.dorvevik.android.model.BankAccount
import au.com.dorvevik.android.model.BankTransferPaymentFrequency
import au.com.dorvevik.android.model.BankTransferPaymentSchedule
import au.com.dorvevik.android.model.BankTransferServiceRequest
import au.com.dorvevik.android.model.FutureTransaction
import au.com.dorvevik.android.model.TransferBankAccount
import au.com.dorvevik.android.ui.AccountActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.ui.AnalyticsTracker
import app.ui.AdobeAnalyticsTracker
import app.ui.ApiResult
import app.ui.ButtonCardBinding
import app.ui.DialogUtils
import app.ui.DirectDebitViewModel
import app.ui.ErrorRegistry
import app.ui.ErrorReporter
import app.ui.Formatting
import javax.inject.Inject

class DirectDebitConfirmationActivity : BaseViewModelActivity() {

    @Inject
    lateinit var directDebitViewModel: DirectDebitViewModel

    @Inject
    lateinit var omnitureService: AnalyticsTracker

    /**
     * The cast throws if the "future_transaction" extra is missing, so this screen must be started
     * through newIntent.
     */
    private val futureTransaction: FutureTransaction by lazy {
        intent.getSerializableExtra("future_transaction") as FutureTransaction
    }

    private val accountDetail: AccountDetailModel by lazy {
        intent.getSerializableExtra("key_account_detail") as AccountDetailModel
    }

    private val userAmount: String by lazy {
        intent.getStringExtra("user_amount")!!
    }

    /**
     * NONE is enough because the binding is only touched from lifecycle callbacks on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ButtonCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Are your details correct?")

        setContentView(binding.root)

        omnitureService.trackEvent("native_app:banking:manage_direct_debit:confirm", "HL Direct Debit Updated")

        // The header shows the next payment date in dd_MMM_yyyy form, substituted into the string
        // resource.
        binding.run {
            amount.text = Formatting.formatCurrency(userAmount.toDouble())
            headerText.text = getString(
                2131886491,
                Formatting.formatDate(futureTransaction.nextPaymentDate, Formatting.DateFormatPattern.dd_MMM_yyyy)
            )
            confirmDirectDebit.setOnClickListener { submitDirectDebitChange(this@DirectDebitConfirmationActivity) }
        }

        // Each API state is handled only once.
        directDebitViewModel.apiState.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { handleApiResult(it) }
        }
    }

    /**
     * Loading and Error act at once. Success runs two chained 2000 ms main-looper delays, about
     * four seconds in all, before leaving the screen.
     */
    private fun handleApiResult(result: ApiResult<*>?) {
        when (result) {
            is ApiResult.Loading -> {
                showBaseLoadingDialog("Initiating Direct Debit change...")
            }
            is ApiResult.Success<*> -> {
                // Updates the in-memory transaction only after the server accepted the change.
                futureTransaction.amount = userAmount.toDouble()
                showBaseLoadingDialog("Verifying all details with precision and care...")
                Handler(Looper.getMainLooper()).postDelayed({
                    baseLoadingDialog?.showSuccess("Details updated!", null)

                    Handler(Looper.getMainLooper()).postDelayed({
                        AdobeAnalyticsTracker.trackAction(
                            AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE,
                            AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE,
                            "HL Direct Debit Updated",
                        )
                        omnitureService.trackEvent("native_app:banking:manage_direct_debit:updated", null)
                        val intent = Intent()
                        intent.run {
                            // CLEAR_TOP with SINGLE_TOP brings back an AccountActivity already in
                            // the back stack instead of stacking a new one. The extra_direct_debit
                            // flag goes with it.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            putExtra("extra_direct_debit", true)
                        }
                        AccountActivity.launch(this, intent)
                        // The dialog is dismissed only after navigation is started, so it stays
                        // visible until the screen is replaced.
                        dismissBaseLoadingDialog()
                    }, 2000)
                }, 2000)
            }
            is ApiResult.Error -> {
                DialogUtils.showErrorDialog(this, 10001, ErrorRegistry.getError("E80"))
                // Dismissing here closes the dialog opened for the Loading state.
                dismissBaseLoadingDialog()
            }
        }
    }

    companion object {

        /** The confirmation of a new amount for the direct debit of the account. */
        fun newIntent(context: Context, futureTransaction: FutureTransaction, accountDetail: AccountDetailModel,
                      userAmount: String): Intent =
            Intent(context, DirectDebitConfirmationActivity::class.java)
                .putExtra("future_transaction", futureTransaction)
                .putExtra("key_account_detail", accountDetail)
                .putExtra("user_amount", userAmount)

        /**
         * Takes the activity as a parameter so its private buildRequest and injected view model
         * can be used inside apply. The result is not returned here; it arrives later through
         * apiState.
         */
        fun submitDirectDebitChange(activity: DirectDebitConfirmationActivity) {
            activity.apply {
                val request = buildRequest()
                val apiCall = directDebitViewModel.dependencies.paymentService.directDebit(request)
                directDebitViewModel.request(apiCall)
            }
        }
    }

    /**
     * The external account (BSB, number and name taken from futureTransaction) is the source of
     * the transfer. The account shown on this screen, wrapped from accountDetail, is the
     * destination.
     */
    private fun buildRequest(): BankTransferServiceRequest {
        val fromAccountModel = AccountTransferModel(accountDetail)
        val account = BankAccount()
        account.bsb = futureTransaction.otherBSB
        account.accountNumber = futureTransaction.otherAccountNumber
        account.accountDetails.nickname = futureTransaction.otherAccountName

        val request = BankTransferServiceRequest()
        request.amount = userAmount.toDouble()
        request.isEmailReceipt = false
        request.transferFrom = TransferBankAccount(account)
        request.transferTo = TransferBankAccount(fromAccountModel)
        request.descriptionIWillSee = futureTransaction.descriptionDisplay
        // Reuses the existing transaction id so the request refers to the scheduled payment
        // already in place.
        request.paymentId = futureTransaction.transactionId
        try {
            val inputFormat = SimpleDateFormat("dd/MM/yyyy")
            inputFormat.timeZone = TimeZone.getTimeZone("Australia/Sydney")

            // The Z pattern adds a numeric offset. For example, midnight in Sydney is written with
            // a suffix of +1100 during daylight saving and +1000 outside it.
            val outFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            outFormat.timeZone = TimeZone.getTimeZone("Australia/Sydney")

            val schedule = BankTransferPaymentSchedule()
            schedule.startDate = outFormat.format(futureTransaction.nextPaymentDate)
            schedule.frequency = BankTransferPaymentFrequency()
            // The frequency code and display text are copied unchanged from the existing
            // transaction, so only the amount differs.
            schedule.frequency?.code = futureTransaction.paymentFrequency
            schedule.frequency?.description = futureTransaction.paymentFrequencyDisplay
            request.schedule = schedule
        } catch (e: ParseException) {
            ErrorReporter.reportError()
        }
        return request
    }

    /**
     * Only the toolbar home button is handled here, and it acts like the back button. Any other
     * item returns false so it is not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return false
        }

        onBackPressed()
        return true
    }
}
