/*
 * Drives a screen where the user picks an account and a financial support option, enters a reduced
 * repayment amount when needed, and hands the choices to the host activity. Results from the
 * presenter's apiState arrive in onRepaymentResult: an account list fills accounts and preselects
 * the account matching the KEY_ACCOUNT_NUMBER argument, and additional account details set up the
 * amount field. Choosing the reduced repayment option in the spinner requests those details, and
 * every edit of the amount runs validateAmount, which enables the next button only for an accepted
 * value. showAccount and the details result store currentBalance, isFixedAmount and
 * fixedRepaymentAmount, which validateAmount reads. All view access goes through
 * summaryCardHolder, so it must be used only between onCreateView and onDestroyView.
 */
package au.com.dorvevik.android.features.financialsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.account.accountclosure.model.ApiAdditionalAccountDetailsResponse
import au.com.dorvevik.android.ui.BaseFragment

import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import kotlin.math.abs

import app.ui.AccountApi
import app.ui.AccountDetailsPresenter
import app.ui.AccountListResponse
import app.ui.AccountSelectorActivity
import app.ui.ApiResult
import app.ui.DecimalEditText
import app.ui.ErrorDialogFragment
import app.ui.FinancialSupportAccount
import app.ui.FinancialSupportAccountView
import app.ui.FinancialSupportAccountsData
import app.ui.Formatting
import app.ui.HighlightingArrayAdapter
import app.ui.InternalAccount
import app.ui.ListItem
import app.ui.RepaymentOption
import app.ui.SpinnerWithDetailsView
import app.ui.StatusDialog
import app.ui.SummaryCardHolder
import app.ui.BindableContainer as dW
import androidx.recyclerview.widget.RecyclerView
import app.ui.showErrorDialog
import app.ui.showStatusDialog

class SupportOptionsFragment : BaseFragment(), ErrorDialogFragment.DialogListener {

    private lateinit var presenter: AccountDetailsPresenter

    @Inject
    lateinit var dbClient: AccountApi

    /**
     * Set in onCreateView and cleared in onDestroyView; every use force-unwraps it, so any method
     * touching it must run only while the view exists.
     */
    var summaryCardHolder: SummaryCardHolder? = null

    /**
     * Kept from the Loading result so the Success or Error result that follows can dismiss it.
     */
    private var statusDialog: StatusDialog? = null

    /**
     * Filled from the last account list response; openAccountSelector lists them in this order and
     * onActivityResult indexes into them with the returned position.
     */
    private var accounts: List<FinancialSupportAccount>? = null

    /**
     * Starts as the fragment argument and is replaced on each account selection; it is passed to
     * loadAdditionalDetails and shown as the account details when the account has no label.
     */
    private var accountNumber: String = ""

    /**
     * Written only by showAccount; validateAmount and the details result compare its absolute
     * value with MIN_REDUCED_REPAYMENT_AMOUNT, so a negative balance counts by size.
     */
    private var currentBalance: Double = 0.0

    /**
     * The repayment amount from the details response; with isFixedAmount set, an entered amount
     * must be strictly below it.
     */
    private var fixedRepaymentAmount: Double = 0.0

    /**
     * True when the details response carried a repayment amount above zero; it picks which
     * validateAmount checks apply.
     */
    private var isFixedAmount: Boolean = false

    /**
     * Set in onAttach, which throws unless the context implements the interface, so the confirm
     * and error callbacks always have a target once attached.
     */
    private var listener: SupportOptionsFragmentListener? = null

    /**
     * No item asks for extra details and detail text is ignored; only the selected position
     * matters.
     */
    private val spinnerListener: SpinnerWithDetailsView.SpinnerListener =
        object : SpinnerWithDetailsView.SpinnerListener {

            override fun isSpecifyDetails(itemPosition: Int): Boolean {
                return false
            }

            override fun onDetails(details: String?) {
            }

            override fun onItemSelected(position: Int) {
                onSpinnerItemSelected(position)
            }
        }

    /**
     * Only afterTextChanged acts, so validation runs after every change, including the
     * programmatic setText(null) calls that clear the field.
     */
    private val amountTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            validateAmount()
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * Attaching to a context that does not implement SupportOptionsFragmentListener fails at once
     * rather than later when a callback is needed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SupportOptionsFragmentListener) {
            listener = context
        } else {
            throw IllegalArgumentException(
                "Activity did not implement SupportOptionsFragmentListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the presenter and its stored account, option and frequency
        // outlive view recreation while the fragment lives.
        presenter = ViewModelProvider(this, viewModelFactory).get(AccountDetailsPresenter::class.java)
        // A missing argument becomes an empty string, which onRepaymentResult treats as no
        // preselected account.
        accountNumber = arguments?.getString(KEY_ACCOUNT_NUMBER, "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as SupportOptionsActivity).setupActionBar(getString(R.string.support_options_activity_title))
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; only
        // results that getContentIfNotHandled returns are passed on.
        presenter.apiState.observe(viewLifecycleOwner, {
            it?.getContentIfNotHandled()?.let { result ->
                onRepaymentResult(result)
            }
        })
        val view = inflater.inflate(R.layout.support_options_layout, container, false)

        // Bind the layout's views; a missing one is reported by its id
        var missingId = R.id.account_container
        run {
            val accountContainer = view.findViewById<dW>(R.id.account_container) ?: return@run
            missingId = R.id.account_title
            val accountTitle = view.findViewById<TextView>(R.id.account_title) ?: return@run
            missingId = R.id.button_next
            val buttonNext = view.findViewById<Button>(R.id.button_next) ?: return@run
            missingId = R.id.divider_bottom
            val dividerBottom = view.findViewById<View>(R.id.divider_bottom) ?: return@run
            missingId = R.id.divider_top
            val dividerTop = view.findViewById<View>(R.id.divider_top) ?: return@run
            missingId = R.id.financial_support_account
            val financialSupportAccount =
                view.findViewById<FinancialSupportAccountView>(R.id.financial_support_account) ?: return@run
            missingId = R.id.heading
            val heading = view.findViewById<TextView>(R.id.heading) ?: return@run
            missingId = R.id.orange_one_help_text
            val orangeOneHelpText = view.findViewById<TextView>(R.id.orange_one_help_text) ?: return@run
            missingId = R.id.repaymentAmount
            val repaymentAmount = view.findViewById<TextInputLayout>(R.id.repaymentAmount) ?: return@run
            missingId = R.id.repaymentAmountDescription
            val repaymentAmountDescription =
                view.findViewById<TextView>(R.id.repaymentAmountDescription) ?: return@run
            missingId = R.id.repaymentAmountEditText
            val repaymentAmountEditText =
                view.findViewById<DecimalEditText>(R.id.repaymentAmountEditText) ?: return@run
            missingId = R.id.step2
            val step2 = view.findViewById<TextView>(R.id.step2) ?: return@run
            missingId = R.id.supportOptionsLayout
            val supportOptionsLayout = view.findViewById<dW>(R.id.supportOptionsLayout) ?: return@run
            missingId = R.id.supportOptionsSpinner
            val supportOptionsSpinner =
                view.findViewById<SpinnerWithDetailsView>(R.id.supportOptionsSpinner) ?: return@run

            val binding = SummaryCardHolder(
                view as ScrollView,
                accountContainer,
                accountTitle,
                buttonNext,
                dividerBottom,
                dividerTop,
                financialSupportAccount,
                heading,
                orangeOneHelpText,
                repaymentAmount,
                repaymentAmountDescription,
                repaymentAmountEditText,
                step2,
                supportOptionsLayout,
                supportOptionsSpinner
            )
            summaryCardHolder = binding
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner must have its adapter and listener before the user can pick an option.
        setupSpinner()
        summaryCardHolder!!.accountContainer.setOnClickListener { openAccountSelector() }
        summaryCardHolder!!.repaymentAmountEditText.addTextChangedListener(amountTextWatcher);

        summaryCardHolder!!.nextButton.setOnClickListener { notifyConfirm() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        summaryCardHolder = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ACCOUNT_SELECTION && resultCode == Activity.RESULT_OK) {
            // A missing extra or missing data falls back to position 0, the first account.
            val position = data?.getIntExtra(SELECTED_ACCOUNT_POSITION, 0)
            val account = accounts?.get(position ?: 0)
            accountNumber = account?.accountNumber.orEmpty()
            showAccount(account)

            // When an option was already chosen for the previous account, the form is cleared and
            // the spinner rebuilt so the old option and amount do not carry over.
            if (summaryCardHolder!!.supportOptionsSpinner.ingSpinnerSelectedItem != null) {
                resetForm()
                setupSpinner()
            }

            // Decides from the new account whether the support options are offered at all.
            applyAccountSelection(account)
        }
    }

    override fun onDialogNegativeButtonClick(
        dialog: ErrorDialogFragment,
        requestCode: Int
    ) {
        // Both buttons of the repayment error dialog end the same way, handing control back to the
        // host.
        if (requestCode == REQUEST_REPAYMENT_ERROR) {
            listener?.onErrorDismissed()
        }
    }

    override fun onDialogPositiveButtonClick(
        dialog: ErrorDialogFragment,
        requestCode: Int
    ) {
        if (requestCode == REQUEST_REPAYMENT_ERROR) {
            listener?.onErrorDismissed()
        }
    }

    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        requestCode: Int,
        dialogListView: RecyclerView?,
        selectedItem: ListItem,
        selectedPosition: Int
    ) {
    }

    /**
     * Positions follow the order of R.array.support_options_array: 0 is payment pause, 1 is
     * reduced repayment; other positions change nothing.
     */
    private fun onSpinnerItemSelected(position: Int) {
        when (position) {
            0 -> {
                presenter.repaymentOption = RepaymentOption.PAYMENT_PAUSE
                presenter.frequency = ""
                // A pause needs no amount, so the amount fields are hidden and the user can
                // continue at once.
                summaryCardHolder!!.repaymentAmountDescription.visibility = View.GONE
                summaryCardHolder!!.repaymentAmount.visibility = View.GONE
                summaryCardHolder!!.nextButton.isEnabled = true;
            }
            1 -> {
                presenter.repaymentOption = RepaymentOption.REDUCED_REPAYMENT
                // Next stays disabled until the details response arrives and validateAmount
                // accepts an entered amount.
                summaryCardHolder!!.nextButton.isEnabled = false;
                presenter.loadAdditionalDetails(accountNumber)
            }
        }
    }

    @Suppress("DEPRECATION_ERROR")
    private fun onRepaymentResult(result: ApiResult<*>) {

        when (result) {
            is ApiResult.Loading -> {
                // Shown for every Loading result; Success and Error both dismiss it.
                statusDialog = showStatusDialog(getString(R.string.action_loading))
            }
            is ApiResult.Success -> {
                statusDialog?.dismiss()
                if (result.data is AccountListResponse) {

                    val accountResponse = (result.data as AccountListResponse).response as FinancialSupportAccountsData
                    accounts = accountResponse.accounts

                    // The saved account is looked up only when the argument is non-empty; the
                    // match is by substring, so an argument "1234" matches an account number
                    // "00123456", and the first such account wins.
                    val hasAccountNumber = !arguments?.getString(KEY_ACCOUNT_NUMBER).isNullOrEmpty()
                    val account = accounts?.takeIf { hasAccountNumber }?.find {
                        it.accountNumber?.contains(arguments?.getString(KEY_ACCOUNT_NUMBER) ?: "") ?: false
                    }

                    // With no match the selector is cleared and the options spinner hidden,
                    // leaving the user to pick an account first.
                    if (account == null) {
                        showAccount(null)
                        resetForm()
                        summaryCardHolder!!.supportOptionsSpinner.visibility = View.GONE
                    } else {
                        showAccount(account)
                        applyAccountSelection(account)
                    }

                } else if (result.data is ApiAdditionalAccountDetailsResponse)
                {
                    val accountDetailsResponse = result.data as ApiAdditionalAccountDetailsResponse
                    val amount = accountDetailsResponse.response.additionalAccountDetails?.repaymentDetails?.amount
                    val reccurance = accountDetailsResponse.response.additionalAccountDetails?.repaymentDetails?.reccurance

                    // Case-insensitive mapping for display: "Monthly" becomes "month",
                    // "Fortnightly" becomes "fortnight", and any other value is shown as received.
                    var formattedFrequency = reccurance?.run {
                        when{
                            this.toLowerCase() == "monthly" -> "month"
                            this.toLowerCase() == "fortnightly" -> "fortnight"
                            else -> this
                        }
                    }

                    // A positive amount means the account has a set repayment; for example 250.0
                    // with "Monthly" shows the currency-formatted 250.0 followed by " per month",
                    // and entries must then stay below 250.0.
                    if (amount != null && amount > 0.0)
                    {
                        isFixedAmount = true

                        // The raw recurrence value, not the display form, is what notifyConfirm
                        // passes on.
                        presenter.frequency = reccurance ?: ""
                        val repaymentAmount = Formatting.formatCurrency(amount) + " per " + formattedFrequency
                        fixedRepaymentAmount = amount
                        summaryCardHolder!!.repaymentAmountDescription.text =
                            getString(
                                R.string.account_details_repayment_help_text,
                                repaymentAmount
                            )
                    }
                    else
                    {
                        isFixedAmount = false
                        presenter.frequency ="Monthly"
                        // Without a set repayment, the label shows the balance when its absolute
                        // value is at least 10.0, and otherwise a message used when the balance is
                        // below the minimum.
                        if (abs(currentBalance) >= MIN_REDUCED_REPAYMENT_AMOUNT)
                        {
                            summaryCardHolder!!.repaymentAmountDescription.text =
                                getString(
                                    R.string.account_details_reduced_repayment_label,
                                    Formatting.formatCurrency(abs(currentBalance))
                                )
                        }
                        else
                        {
                            summaryCardHolder!!.repaymentAmountDescription.text =
                                getString(
                                    R.string.account_details_reduced_repayment_label_less
                                )
                        }
                    }

                    // Display repayment amount text and views
                    summaryCardHolder!!.repaymentAmountDescription.visibility = View.VISIBLE
                    summaryCardHolder!!.repaymentAmount.visibility = View.VISIBLE

                    // Reset the amount error
                    summaryCardHolder!!.repaymentAmount.error = null
                    summaryCardHolder!!.repaymentAmount.isErrorEnabled = false

                    // Reset EditText
                    summaryCardHolder!!.repaymentAmountEditText.setText(null)
                    // Clearing the text already makes validateAmount disable next; this keeps it
                    // disabled whatever the watcher did.
                    summaryCardHolder!!.nextButton.isEnabled = false;
                }
            }
            is ApiResult.Error -> {
                statusDialog?.dismiss()
                // The request code ties the dialog's buttons back to onDialogPositiveButtonClick
                // and onDialogNegativeButtonClick.
                showErrorDialog(REQUEST_REPAYMENT_ERROR, result.error.errorCode)
            }
        }
    }

    /**
     * Checks run in order and the first failing one sets the error: without a set repayment, a
     * balance under 10.0 rejects every amount; then any amount under 10.0 fails; then with a set
     * repayment of 250.0, entering 250.0 or more fails; then without one and a balance of -500.0,
     * entering 600.0 fails while 500.0 passes.
     */
    private fun validateAmount() {

        val amount = summaryCardHolder!!.repaymentAmountEditText.text
        var error: String? = null

        // An empty field is not an error: the error is cleared but next stays disabled.
        if (amount?.isNotEmpty() == true) {

            val editTextValue = summaryCardHolder!!.repaymentAmountEditText.decimalNum

            // Without a fixed repayment, a balance below the minimum amount can't be reduced
            if (!isFixedAmount && abs(currentBalance) < MIN_REDUCED_REPAYMENT_AMOUNT) {
                error = getString(R.string.account_details_amount_error_cant_be_less)
            }
            // Amount must be at least the minimum amount
            else if (editTextValue < MIN_REDUCED_REPAYMENT_AMOUNT) {
                error = getString(R.string.account_details_amount_error_minimum)
            }
            // With a fixed repayment, amount must be below it
            else if (isFixedAmount && fixedRepaymentAmount > 0 && editTextValue >= fixedRepaymentAmount) {
                error = getString(
                    R.string.account_details_amount_error_maximum,
                    Formatting.formatCurrency(fixedRepaymentAmount)
                )
            }
            // Amount must not exceed the balance
            else if (!isFixedAmount && abs(currentBalance) > 0 && editTextValue > abs(currentBalance)) {
                error = getString(
                    R.string.account_details_amount_error_over_balance,
                    Formatting.formatCurrency(abs(currentBalance))
                )
            }

            if (error != null) {
                summaryCardHolder!!.repaymentAmount.error = error
                // Next is enabled only when every check passed.
                summaryCardHolder!!.nextButton.isEnabled = false;
            } else {
                summaryCardHolder!!.repaymentAmount.error = null
                summaryCardHolder!!.repaymentAmount.isErrorEnabled = false
                summaryCardHolder!!.nextButton.isEnabled = true;
            }
        } else {
            summaryCardHolder!!.repaymentAmount.error = null
            summaryCardHolder!!.repaymentAmount.isErrorEnabled = false
            summaryCardHolder!!.nextButton.isEnabled = false;
        }
    }

    /**
     * Builds one selector entry per account in the same order as accounts, so the position
     * returned to onActivityResult picks the matching account.
     */
    fun openAccountSelector() {
        val accounts = accounts?.map {
            val accountLabel = presenter.displayCardNumberFor(it)
            val accountDescription = presenter.getAccountDescription(it)
            InternalAccount(
                accountDescription,
                it.bsb ?: "",
                it.accountNumber ?: "",
                accountLabel,
                it.availableBalance,
                it.currentBalance
            )
        } as ArrayList<InternalAccount>
        // The result comes back to onActivityResult under REQUEST_ACCOUNT_SELECTION.
        AccountSelectorActivity.launch(this, accounts, null, REQUEST_ACCOUNT_SELECTION)
    }

    /**
     * Called again after an account change, replacing the adapter and listener on the same
     * spinner.
     */
    private fun setupSpinner() {
        val context: Context = requireActivity()
        val items: Array<String> = resources.getStringArray(R.array.support_options_array)

        val adapter =
            HighlightingArrayAdapter(context, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        summaryCardHolder!!.supportOptionsSpinner.setAdapter(adapter)

        summaryCardHolder!!.supportOptionsSpinner.setOnItemSelectedListener(spinnerListener)
    }

    /**
     * Clearing the text triggers validateAmount through the watcher; next is disabled afterwards
     * regardless, and the spinner selection and credit-account help text are cleared too.
     */
    fun resetForm() {
        clearAmountError()
        summaryCardHolder!!.repaymentAmountEditText.setText(null)
        hideRepaymentFields()
        summaryCardHolder!!.nextButton.isEnabled = false;
        summaryCardHolder!!.supportOptionsSpinner.reset()
        summaryCardHolder!!.orangeOneHelpText.visibility = View.GONE
    }

    /**
     * Without an account only the selector display is cleared; the presenter keeps the account it
     * already had.
     */
    fun showAccount(account: FinancialSupportAccount?) {
        if (account != null) {
            // Keep selected account available with presenter
            presenter.account = account

            // Without a label, the balance is kept and the account number is shown instead
            var accountDetails = ""
            val accountLabel = presenter.displayCardNumberFor(account)
            if (accountLabel.isNotEmpty()) {
                accountDetails = accountLabel
            } else {
                // currentBalance changes only here, so when the account has a label the amount
                // checks use the balance stored from an earlier account, or 0.0 if none.
                currentBalance = account.currentBalance
                accountDetails = accountNumber
            }

            summaryCardHolder!!.accountSelector.setFinancialSupportAccount(
                presenter.getAccountDescription(account),
                account.currentBalance,
                accountDetails
            )
        } else {
            summaryCardHolder!!.accountSelector.setFinancialSupportAccount()
        }
    }

    /**
     * For a credit account no option is offered: the option becomes NONE and the user may confirm
     * at once. For any other account the spinner is shown and next waits for an option.
     */
    private fun applyAccountSelection(account: FinancialSupportAccount?) {
        if (presenter.isCreditAccount(account)) {
            presenter.repaymentOption = RepaymentOption.NONE
            summaryCardHolder!!.supportOptionsSpinner.visibility = View.GONE
            hideRepaymentFields()
            summaryCardHolder!!.orangeOneHelpText.visibility = View.VISIBLE
            summaryCardHolder!!.nextButton.isEnabled = true;
        } else {
            summaryCardHolder!!.orangeOneHelpText.visibility = View.GONE
            summaryCardHolder!!.supportOptionsSpinner.visibility = View.VISIBLE
            summaryCardHolder!!.nextButton.isEnabled = false;
        }
    }

    private fun clearAmountError() {
        summaryCardHolder!!.repaymentAmount.error = null
        summaryCardHolder!!.repaymentAmount.isErrorEnabled = false
    }

    private fun hideRepaymentFields() {
        summaryCardHolder!!.repaymentAmountDescription.visibility = View.GONE
        summaryCardHolder!!.repaymentAmount.visibility = View.GONE
    }

    /**
     * The amount is 0.0 for a pause and for NONE, and the entered value only for a reduced
     * repayment; if no listener is set nothing is sent.
     */
    fun notifyConfirm() {
        listener?.let {

            val account = presenter.account
            val repaymentOption = presenter.repaymentOption
            val repaymentAmount = when (repaymentOption) {
                RepaymentOption.PAYMENT_PAUSE -> 0.0
                RepaymentOption.REDUCED_REPAYMENT -> summaryCardHolder!!.repaymentAmountEditText.decimalNum
                else -> 0.0
            }
            val frequency = presenter.frequency
            val summary = presenter.cardNumber

            it.onAccountConfirmed(
                account,
                repaymentOption,
                repaymentAmount,
                frequency,
                summary,
                presenter.getAccountDescription(presenter.account)
            )
        }
    }

    /**
     * Implemented by the host activity, as onAttach requires.
     */
    interface SupportOptionsFragmentListener {
        /**
         * Receives the chosen account, option, amount, presenter frequency, the presenter's
         * cardNumber as summary, and the account description.
         */
        fun onAccountConfirmed(
            account: FinancialSupportAccount?,
            repaymentOption: RepaymentOption,
            repaymentAmount: Double,
            frequency: String,
            summary: String,
            accountDetails: String
        )

        /**
         * Called when the user closes the repayment error dialog with either button.
         */
        fun onErrorDismissed()
    }

    companion object {
        /** The fragment for the given account, under KEY_ACCOUNT_NUMBER. */
        fun newInstance(accountNumber: String) = SupportOptionsFragment().apply {
            arguments = Bundle().apply { putString(KEY_ACCOUNT_NUMBER, accountNumber) }
        }

        /**
         * Read in onCreate and again when matching the account list.
         */
        const val KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_NUMBER"
        /**
         * The two request codes only need to differ so account selection results and error dialog
         * clicks stay apart.
         */
        private const val REQUEST_ACCOUNT_SELECTION = 10001
        private const val REQUEST_REPAYMENT_ERROR = 10002
        private const val SELECTED_ACCOUNT_POSITION = "au.com.dorvevik.dev.SELECTED_ACCOUNT_POSITION"
        /**
         * Minimum accepted amount, and the balance threshold below which a reduced repayment can't
         * be entered without a set repayment.
         */
        private const val MIN_REDUCED_REPAYMENT_AMOUNT = 10.0
    }

}
