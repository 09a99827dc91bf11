/*
 * Shows the summary of a financial support request for one account and submits it. onCreate reads
 * the account, the chosen option and the questionnaire answers from intent extras, fills the
 * summary views and picks which disclaimers and condition checkboxes to show by the account's
 * product type. Submit stays governed by the condition checkboxes unless the product type hides
 * them all. submitRequest builds one ApiSubmitRequest from the same extras and hands it to the
 * view model, whose apiState observer calls handleResult to show progress, open the submitted
 * screen or show an error dialog that closes this screen.
 */
package au.com.dorvevik.android.features.financialsupport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import app.ui.AnalyticsTracker
import app.ui.ApiResult
import app.ui.ApiSubmitRequest
import app.ui.DialogUtils
import app.ui.ErrorDialogFragment
import app.ui.ErrorRegistry
import app.ui.FinancialSupportAccount
import app.ui.FinancialSupportItem
import app.ui.Formatting
import app.ui.ListItem
import app.ui.ObjectResponse
import android.widget.CompoundButton
import app.ui.RepaymentOption
import app.ui.RoundupUseCase
import app.ui.SummaryBinding
import app.ui.SupportTypeForAccount
import app.ui.ValueHolder
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

class ConfirmRequestActivity : BaseViewModelActivity(),
    ErrorDialogFragment.DialogListener {

    @Inject
    lateinit var omnitureService: AnalyticsTracker
    /**
     * Required extra, set in onCreate before anything reads it.
     */
    private lateinit var account: FinancialSupportAccount
    private lateinit var binding: SummaryBinding
    /**
     * Human-readable option text, also shown in supportType and forwarded on success.
     */
    private lateinit var paymentLabel: String

    /**
     * Created on first access, which also registers the apiState observer, so results only reach
     * handleResult once something has touched viewModel; in onCreate that happens only when the
     * account number is non-null, otherwise at submit time.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(RoundupUseCase::class.java).apply {
            apiState.observe(this@ConfirmRequestActivity, RequestStateObserver())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Confirm request")

        // A missing account extra throws here and the screen never shows.
        account = intent.getParcelableExtra<FinancialSupportAccount>(KEY_ACCOUNT)!!

        val keyRepaymentOption =intent.getStringExtra(KEY_SUPPORT_TYPE)!!
        // Any option other than the two named ones falls to the 3 to 6 month label.
        paymentLabel = when{
            keyRepaymentOption == RepaymentOption.PAYMENT_PAUSE.name -> "3 month payment pause"
            keyRepaymentOption == RepaymentOption.REDUCED_REPAYMENT.name -> "3 month payment reduction"
            else -> "3 to 6 months payment pause"
        }

        // Inflated with no parent and not attached; setContentView below attaches the root.
        val view = layoutInflater.inflate(
            2131558517,
            null,
            false
        )
        // The root must be a ScrollView and every listed id must exist, or this fails at once
        // through the cast or requiredView.
        binding = SummaryBinding(
            view as ScrollView,
            view.requiredView(R.id.account_label),
            view.requiredView(R.id.account_name),
            view.requiredView(R.id.account_number),
            view.requiredView(R.id.button_submit_request),
            view.requiredView(R.id.checkbox1),
            view.requiredView(R.id.checkbox2),
            view.requiredView(R.id.credit_card_disclaimer_container),
            view.requiredView(R.id.disclaimer_heading),
            view.requiredView(R.id.divider_disclaimer),
            view.requiredView(R.id.divider_payment_pause_condition_1),
            view.requiredView(R.id.divider_payment_pause_condition_2),
            view.requiredView(R.id.financial_support_label),
            view.requiredView(R.id.heading),
            view.requiredView(R.id.payment_pause_condition_1),
            view.requiredView(R.id.payment_pause_condition_2),
            view.requiredView(R.id.payment_pause_disclaimer_container),
            view.requiredView(R.id.reduced_repayment_disclaimer_container),
            view.requiredView(R.id.repayment_amount),
            view.requiredView(R.id.step),
            view.requiredView(R.id.support_type)
        )

        setContentView(binding.root)
        // Hidden when the caller flagged a request for another account; defaults to visible when
        // the extra is absent.
        binding.accountLabel.visibility = if (intent.getBooleanExtra(KEY_REQUEST_ANOTHER_ACCOUNT, false)) View.GONE else View.VISIBLE
        binding.accountName.text = intent.getStringExtra(KEY_ACCOUNT_DISPLAY_NAME)
        val accountNumber = account.accountNumber
        // With a null account number, neither the account number text nor the product-type layout
        // below is set, so the views keep their layout defaults, including the submit button's
        // enabled state.
        if (accountNumber != null) {
            val accountObj = viewModel.accountApi.getAccountDetail(accountNumber)
            // Product type 6 shows the card number extra instead of the account number.
            if(accountObj.Product.productType == 6) {
                binding.accountNumber.text = "ACC ${intent.getStringExtra(KEY_CARD_NUMBER)}"
            } else {
                binding.accountNumber.text = "ACC ${account.accountNumber}"
            }
        }
        binding.supportType.text = paymentLabel
        binding.submitButton.setOnClickListener { submitRequest() }
        // Each checkbox enables submit only when the other condition is hidden or checked too
        binding.checkbox1.setOnCheckedChangeListener { _, isChecked ->
            updateSecondCondition(isChecked)
        }
        binding.checkbox2.setOnCheckedChangeListener { _, isChecked ->
            updateFirstCondition(isChecked)
        }

        // Read again as a non-null string; a missing extra would already have thrown at the label
        // lookup above.
        val supportType = intent.getStringExtra(KEY_SUPPORT_TYPE)!!
        val accNumber = account.accountNumber
        if (accNumber != null) {
            val accObj = viewModel.accountApi.getAccountDetail(accNumber)

            // Product types other than 2, 6 and 7 leave every disclaimer and condition at its
            // layout default.
            when (accObj.Product.productType) {
                // Type 2 shows both conditions, so submit needs both boxes checked; the
                // reduced-repayment branch also shows the amount line.
                2 -> {
                    // The reduced-repayment disclaimer is not touched on this branch and keeps its
                    // layout visibility.
                    if (supportType == RepaymentOption.PAYMENT_PAUSE.name) {
                        binding.paymentPauseDisclaimerContainer.visibility = View.VISIBLE
                        binding.creditCardDisclaimerContainer.visibility = View.VISIBLE
                        binding.paymentPauseCondition1.visibility = View.VISIBLE
                        binding.dividerPaymentPauseCondition2.visibility = View.VISIBLE
                        binding.paymentPauseCondition2.visibility = View.VISIBLE
                    }
                    else {
                        showRepaymentAmount()
                        binding.paymentPauseDisclaimerContainer.visibility = View.GONE
                        binding.reducedRepaymentDisclaimerContainer.visibility = View.VISIBLE
                        binding.creditCardDisclaimerContainer.visibility = View.VISIBLE
                        binding.paymentPauseCondition1.visibility = View.VISIBLE
                        binding.dividerPaymentPauseCondition2.visibility = View.VISIBLE
                        binding.paymentPauseCondition2.visibility = View.VISIBLE
                    }
                }

                // No conditions are shown, so nothing would ever enable submit through the
                // checkboxes; it is enabled here directly.
                6 -> {
                    binding.paymentPauseDisclaimerContainer.visibility = View.GONE
                    binding.reducedRepaymentDisclaimerContainer.visibility = View.GONE
                    binding.creditCardDisclaimerContainer.visibility = View.GONE
                    binding.paymentPauseCondition1.visibility = View.GONE
                    binding.dividerPaymentPauseCondition2.visibility = View.GONE
                    binding.paymentPauseCondition2.visibility = View.GONE
                    binding.dividerDisclaimer.visibility = View.VISIBLE
                    binding.submitButton.isEnabled = true // First condition and second is not shown so enables the button
                }

                // Type 7 shows only the first condition, so checking its box alone enables submit.
                7 -> {
                    if ( supportType == RepaymentOption.PAYMENT_PAUSE.name){
                        binding.paymentPauseDisclaimerContainer.visibility = View.VISIBLE
                        binding.creditCardDisclaimerContainer.visibility = View.VISIBLE
                        binding.paymentPauseCondition1.visibility = View.VISIBLE
                        binding.dividerPaymentPauseCondition2.visibility = View.GONE
                        binding.paymentPauseCondition2.visibility = View.GONE
                    }
                    else{
                        showRepaymentAmount()
                        binding.paymentPauseDisclaimerContainer.visibility = View.GONE
                        binding.reducedRepaymentDisclaimerContainer.visibility = View.VISIBLE
                        binding.creditCardDisclaimerContainer.visibility = View.VISIBLE
                        binding.paymentPauseCondition1.visibility = View.VISIBLE
                        binding.dividerPaymentPauseCondition2.visibility = View.GONE
                        binding.paymentPauseCondition2.visibility = View.GONE

                    }
                }
            }
        }

        // Screen-view event, sent after setup even when the account number was null.
        omnitureService.track("native_app:set_up:banking:financial_support:confirm", null)
    }

    /**
     * Example: amount 250.0 with recurrence "Monthly" gives the formatted 250 amount plus " per
     * month"; an unrecognised recurrence such as "Weekly" is appended as given; an amount of zero
     * or less shows no suffix. The recurrence extra is asserted non-null even when no suffix is
     * used.
     */
    private fun showRepaymentAmount(){
        binding.repaymentAmount.apply view@ {
            val repaymentAmount = intent.getDoubleExtra(KEY_REPAYMENT_AMOUNT, 0.0)
            var text = Formatting.formatCurrency(repaymentAmount)
            val recurrence = intent.getStringExtra(KEY_RECURRANCE)!!

            if (repaymentAmount > 0) {
                when (recurrence.lowercase(Locale.getDefault())) {
                    "monthly" -> text += " per month"
                    "fortnightly" -> text += " per fortnight"
                    else -> text += " $recurrence"
                }
            }

            this@view.text = text
            visibility = View.VISIBLE
        }
    }

    /**
     * List clicks from the error dialog are ignored.
     */
    override fun onDialogListItemClick(
        caller: ErrorDialogFragment,
        requestCode: Int,
        list: RecyclerView?,
        item: ListItem,
        position: Int
    ) { }

    /**
     * Both dialog buttons close this screen for the submit error; other request codes do nothing.
     */
    override fun onDialogPositiveButtonClick(caller: ErrorDialogFragment, requestCode: Int) {
        when (requestCode) {
            ERROR_REQUEST_CODE -> {
                finish()
            }
        }
    }

    override fun onDialogNegativeButtonClick(caller: ErrorDialogFragment, requestCode: Int) {
        when (requestCode) {
            ERROR_REQUEST_CODE -> {
                finish()
            }
        }
    }

    /**
     * Called from checkbox2, so isChecked belongs to checkbox2 and condition 1 with checkbox1 is
     * the other one checked.
     */
    private fun updateFirstCondition(isChecked: Boolean) {
        updateSubmitEnabled(binding.paymentPauseCondition1, isChecked, binding.checkbox1)
    }

    /**
     * Called from checkbox1; condition 2 with checkbox2 is the other one.
     */
    private fun updateSecondCondition(isChecked: Boolean) {
        updateSubmitEnabled(binding.paymentPauseCondition2, isChecked, binding.checkbox2)
    }

    /**
     * isVisible means the other condition is still pending: shown and unchecked, or INVISIBLE.
     * Example: box 1 checked while condition 2 is GONE (type 7) gives isVisible false, so submit
     * enables; condition 2 VISIBLE with box 2 unchecked gives true, so submit disables. Unchecking
     * any box always disables submit.
     */
    private fun updateSubmitEnabled(view: LinearLayout, isChecked: Boolean, checkBox: CompoundButton) {
        val isVisible =
            view.visibility != View.GONE && !(view.visibility == View.VISIBLE && checkBox.isChecked)

        if (isChecked && !isVisible) {
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Every value comes from intent extras rather than from the views, so the request matches what
     * the previous screens passed in.
     */
    private fun submitRequest() {
        val covidFinancialStatus = if (intent.getBooleanExtra(
                KEY_FINANCIAL_SUPPORT_COVID_STATUS,
                false
            )
        ) "Yes" else "No"

        val govtFinancialStatus0 = intent.getBooleanExtra(
            KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_STATUS,
            false
        )
        val govtFinancialStatus = if (govtFinancialStatus0) "Yes" else "No"

        // When government assistance is "No", the assistance type is sent as null even if an extra
        // was supplied.
        val isNothingStatus = govtFinancialStatus == "No"

        val govtFinancialType = if (isNothingStatus) null else intent.getParcelableExtra<FinancialSupportItem>(
            KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE
        )

        // An empty or missing free-text answer is sent as null.
        val govtFinancialTypeOther =
            if (!intent.getStringExtra(KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE_OTHER).isNullOrEmpty()) {
                intent.getStringExtra(KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE_OTHER)
            } else {
                null
            }

        // These four are asserted non-null when the request is built, so any missing extra throws
        // on tap.
        val reason = intent.getParcelableExtra<FinancialSupportItem>(KEY_REASON)
        val reasonEmp = intent.getParcelableExtra<FinancialSupportItem>(KEY_EMPLOYMENT)
        val reasonOcc = intent.getParcelableExtra<FinancialSupportItem>(KEY_OCCUPATION)
        val reasonInd = intent.getParcelableExtra<FinancialSupportItem>(KEY_INDUSTRY)

        val accountLocal = intent.getParcelableExtra<FinancialSupportAccount>(
            KEY_ACCOUNT
        )

        // A zero or absent amount is sent as null rather than 0.0.
        val repaymentAmount = intent.getDoubleExtra(KEY_REPAYMENT_AMOUNT, 0.0).takeIf { it != 0.0 }
        // An empty or missing recurrence is sent as null.
        val recurrence = if (!intent.getStringExtra(KEY_RECURRANCE).isNullOrEmpty()) {
            intent.getStringExtra(KEY_RECURRANCE)
        } else {
            null
        }

        // Only REDUCED_REPAYMENT maps to "Reduced Payment"; every other option, including the 3 to
        // 6 month one, is sent as "Pause Payment".
        val rp = SupportTypeForAccount(
            accountLocal!!.accountNumber,
            accountLocal.bsb,
            accountLocal.accountName,
            accountLocal.productCategory,
            if (intent.getStringExtra(KEY_SUPPORT_TYPE)!! == RepaymentOption.REDUCED_REPAYMENT.name)
                "Reduced Payment" else "Pause Payment",
            repaymentAmount,
            recurrence
        )
        // Immutable one-element list: each request covers exactly this account.
        val wrapper = Collections.singletonList(rp)

        val aq = ApiSubmitRequest(
            covidFinancialStatus,
            govtFinancialStatus,
            govtFinancialType,
            govtFinancialTypeOther,
            reason!!,
            reasonEmp!!,
            reasonOcc!!,
            reasonInd!!,
            wrapper
        )

        // The outcome comes back through apiState and RequestStateObserver, not as a return value.
        viewModel.apply {
            request(apiService.financialSupportSubmitAccount(aq))
        }
    }

    /**
     * Fails with the resource name so a layout missing one of the bound ids is identified at once.
     */
    private inline fun <reified T : View> View.requiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    /**
     * Each ValueHolder is delivered once: it is marked handled before use, so a re-emitted or
     * re-observed event does not repeat a dialog or start another screen.
     */
    private inner class RequestStateObserver<T> : Observer<T> {
        override fun onChanged(it: T) {
            // Null emissions and handled events are dropped; a non-null content that is not an
            // ApiResult would throw on the cast below.
            val event = it as ValueHolder<*>?
            if (event != null) {
                val content = if (event.hasBeenHandled) {
                    null
                } else {
                    event.hasBeenHandled = true
                    event.value
                }
                if (content != null) {
                    handleResult(content as ApiResult<*>)
                }
            }
        }
    }

    /**
     * Loading shows the progress dialog; Success and Error both dismiss it before acting.
     */
    private fun handleResult(r: ApiResult<*>) {
        if (r is ApiResult.Loading) {
            showBaseLoadingDialog("Processing")
        } else if (r is ApiResult.Success<*>) {
            dismissBaseLoadingDialog()
            val response = r.data as ObjectResponse

            val isSuccess = response.Result
            // A false result only dismisses the progress dialog and leaves the user on this screen
            // with nothing shown.
            if (isSuccess) {
                // Forwards the text as displayed; the amount line holds its layout text when
                // showRepaymentAmount was not called. This screen is not finished, so it stays
                // beneath the submitted screen.
                val accountName = binding.accountName.text.toString()
                val accountNumber = binding.accountNumber.text.toString()
                val supportOption = binding.supportType.text.toString()
                val repaymentAmount = binding.repaymentAmount.text.toString()
                val submittedIntent = Intent(this, RequestSubmittedActivity::class.java)
                submittedIntent.putExtra("KEY_ACCOUNT_NAME", accountName)
                submittedIntent.putExtra("KEY_ACCOUNT_NUMBER", accountNumber)
                submittedIntent.putExtra("KEY_SUPPORT_OPTION", supportOption)
                submittedIntent.putExtra("KEY_REPAYMENT_AMOUNT", repaymentAmount)
                startActivity(submittedIntent)
            }
        } else if (r is ApiResult.Error) {
            dismissBaseLoadingDialog()
            // Uses ERROR_REQUEST_CODE so the dialog button callbacks above finish this screen.
            DialogUtils.showErrorDialog(this, ERROR_REQUEST_CODE, ErrorRegistry.getError("E80"))
        }
    }

    companion object {
        // The submit button and the two condition switches, as the listener classes call them.
        @JvmStatic
        fun onSubmitClicked(activity: ConfirmRequestActivity) = activity.submitRequest()

        /**
         * Routes to updateSecondCondition, the same path checkbox1 uses.
         */
        @JvmStatic
        fun onFlagChanged(activity: ConfirmRequestActivity, isChecked: Boolean) = activity.updateSecondCondition(isChecked)

        /**
         * Routes to updateFirstCondition, the same path checkbox2 uses.
         */
        @JvmStatic
        fun onSwitchChanged(activity: ConfirmRequestActivity, isChecked: Boolean) = activity.updateFirstCondition(isChecked)

        /** The support options screen's way in: every extra this screen reads, under its key. */
        fun getStartIntent(
            context: android.content.Context,
            account: FinancialSupportAccount?,
            option: RepaymentOption,
            covidStatus: Boolean,
            govtAssistStatus: Boolean,
            govtAssistType: FinancialSupportItem,
            govtAssistTypeOther: String,
            reason: FinancialSupportItem,
            employment: FinancialSupportItem,
            occupation: FinancialSupportItem,
            industry: FinancialSupportItem,
            repaymentAmount: Double,
            repaymentRecurrence: String,
            cardNumber: String,
            accountDisplayName: String,
            requestAnotherAccount: Boolean
        ): Intent = Intent(context, ConfirmRequestActivity::class.java).apply {
            // The account is typed nullable here, but onCreate and submitRequest assert it, so
            // callers must pass one.
            putExtra(KEY_ACCOUNT, account)
            // Stored as the enum name, which onCreate and submitRequest compare against
            // RepaymentOption names.
            putExtra(KEY_SUPPORT_TYPE, option.name)
            putExtra(KEY_FINANCIAL_SUPPORT_COVID_STATUS, covidStatus)
            putExtra(KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_STATUS, govtAssistStatus)
            putExtra(KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE, govtAssistType)
            putExtra(KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE_OTHER, govtAssistTypeOther)
            putExtra(KEY_REASON, reason)
            putExtra(KEY_EMPLOYMENT, employment)
            putExtra(KEY_OCCUPATION, occupation)
            putExtra(KEY_INDUSTRY, industry)
            putExtra(KEY_REPAYMENT_AMOUNT, repaymentAmount)
            putExtra(KEY_RECURRANCE, repaymentRecurrence)
            putExtra(KEY_CARD_NUMBER, cardNumber)
            putExtra(KEY_ACCOUNT_DISPLAY_NAME, accountDisplayName)
            putExtra(KEY_REQUEST_ANOTHER_ACCOUNT, requestAnotherAccount)
        }

        /**
         * Matched by the dialog button callbacks to decide when to finish.
         */
        private const val ERROR_REQUEST_CODE = 10001

        /**
         * Keys written by getStartIntent and read in onCreate, showRepaymentAmount and
         * submitRequest; writer and readers must use the same constant.
         */
        private const val KEY_ACCOUNT = "KEY_ACCOUNT"
        private const val KEY_SUPPORT_TYPE = "KEY_SUPPORT_TYPE"
        private const val KEY_REQUEST_ANOTHER_ACCOUNT = "KEY_REQUEST_ANOTHER_ACCOUNT"
        private const val KEY_ACCOUNT_DISPLAY_NAME = "KEY_ACCOUNT_DISPLAY_NAME"
        private const val KEY_CARD_NUMBER = "KEY_CARD_NUMBER"
        private const val KEY_REPAYMENT_AMOUNT = "KEY_REPAYMENT_AMOUNT"
        private const val KEY_RECURRANCE = "KEY_RECURRANCE"
        private const val KEY_REASON = "KEY_REASON"
        private const val KEY_EMPLOYMENT = "KEY_EMPLOYMENT"
        private const val KEY_OCCUPATION = "KEY_OCCUPATION"
        private const val KEY_INDUSTRY = "KEY_INDUSTRY"
        /**
         * The questionnaire answer keys are namespaced strings, unlike the plain keys above.
         */
        private const val KEY_FINANCIAL_SUPPORT_COVID_STATUS =
            "au.com.dorvevik.android.key_financial_support_covid_status"
        private const val KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_STATUS =
            "au.com.dorvevik.android.key_financial_support_govt_assist_status"
        private const val KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE =
            "au.com.dorvevik.android.key_financial_support_govt_assist_type"
        private const val KEY_FINANCIAL_SUPPORT_GOVT_ASSIST_TYPE_OTHER =
            "au.com.dorvevik.android.key_financial_support_govt_assist_type_other"
    }
}
