/*
 * Shows the closure figures for the account handed to `start` and lets the user choose a payment
 * type and a funding account before moving on. onCreate stores that account in the view model and
 * asks for closure eligibility. handleResult turns an error-free eligibility answer into an
 * account-details request, then copies balance, interest and thresholds into the view model. Each
 * user action, the details response and onResume write to the view model and then call updateUi,
 * which renders what buildState derives. All screen state lives in the view model; the activity
 * keeps only view references.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailResponse
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsRequest
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsResponse
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureEligibilityRequest
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureEligibilityResponse
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountStatusModel
import au.com.dorvevik.android.model.AccountTransferModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class PLAccountClosureActivity : BaseViewModelActivity(), AdapterView.OnItemSelectedListener, ErrorDialogFragment.DialogListener {

    // region VIEWS & FIELDS
    private val viewModel by lazy {
        // Lazy, so the observer is attached once, on first access in onCreate, and every apiState
        // change is routed to handleResult.
        ViewModelProvider(this, viewModelFactory)
            .get(AccountClosureViewModel::class.java).apply {
                apiState.observe(this@PLAccountClosureActivity, ResultObserver(this@PLAccountClosureActivity))
            }
    }

    private var balanceView: TextView? = null
    private var interestView: TextView? = null
    private var outstandingView: TextView? = null
    private var wavingView: TextView? = null
    private var howToPayView: TextView? = null
    private var accountTypeSpinner: Spinner? = null
    private var accountContainer: LinearLayout? = null
    private var accountView: AccountSelectorView? = null
    private var goodNewsView: TextView? = null
    private var nextButton: Button? = null
    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Close Account")
        setContentView(R.layout.activity_pl_account_closure)

        balanceView = findViewById(R.id.pl_account_closure_balance)
        interestView = findViewById(R.id.pl_account_closure_interest)
        outstandingView = findViewById(R.id.pl_account_closure_outstanding)
        wavingView = findViewById(R.id.pl_account_closure_waving)
        howToPayView = findViewById(R.id.pl_account_closure_how_to_pay)
        accountTypeSpinner = findViewById(R.id.pl_account_closure_account_type)
        accountContainer = findViewById(R.id.pl_account_closure_account_container)
        accountView = findViewById(R.id.pl_account_closure_account)
        goodNewsView = findViewById(R.id.pl_account_closure_good_news)
        nextButton = findViewById(R.id.pl_account_closure_next_button)

        // Items are AccountType.values() in declaration order, so a spinner position equals the
        // enum index that onItemSelected reads back.
        accountTypeSpinner?.adapter = HighlightingArrayAdapter(this, AccountType.values().toMutableList()).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        accountTypeSpinner?.onItemSelectedListener = this

        accountView?.setOnClickListener { showAccountSelector() }

        nextButton?.setOnClickListener { openClosureActivity() }

        // Requires the extra that `start` puts in; the cast to AccountDetailModel fails if it is
        // missing or of another type.
        intent.getSerializableExtra(KEY_SELECTED_ACCOUNT).let { account ->
            account as AccountDetailModel
            viewModel.selectedAccount = AccountTransferModel(account)

            // Eligibility is asked for first; account details are requested only after an
            // eligibility success without an error code.
            PLAccountClosureEligibilityRequest(account.accountNumber).let {
                viewModel.request(viewModel.repository.getPLEarlyClosureEligibility(it))
            }
        }

        viewModel.trackScreen("native_app:banking:close_account:pl_select_account")
    }

    override fun onResume() {
        super.onResume()

        // Refreshes after returning from other screens; before any response arrives, buildState
        // works on the view model's initial values.
        updateUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQ_SELECT_ACCOUNT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Falls back to -1 when there is no data or no extra, and -1 is never a valid
                    // index.
                    val selectedPosition = data?.getIntExtra("au.com.dorvevik.dev.SELECTED_ACCOUNT_POSITION", -1) ?: -1
                    viewModel.transferAccount = viewModel.accounts
                        ?.run {
                            // The position indexes the filtered list that showAccountSelector
                            // stored, so with 3 accounts position 2 picks the third, while 3 or -1
                            // set transferAccount to null and clear any earlier choice.
                            if (selectedPosition in indices) {
                                AccountTransferModel(this[selectedPosition]?.mDetailInstance)
                            } else null
                        }

                    updateUi()
                }
            }
        }
    }
    // endregion

    // region CALLBACKS
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Null only when the position lies outside the enum's range.
        viewModel.accountType = if (position in AccountType.values().indices) AccountType.values()[position] else null
        updateUi()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // skip
    }

    /**
     * The error dialog is shown only for failed calls, so either button leaves the screen.
     */
    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, requestCode: Int) {
        finish()
    }

    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, requestCode: Int) {
        finish()
    }

    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        requestCode: Int,
        listView: RecyclerView?,
        item: ListItem,
        position: Int
    ) {
        // no-op
    }
    // endregion

    // region UI
    private fun updateUi() {
        // buildState is the single source for every view value, so a new field must be added there
        // and mapped here.
        viewModel.buildState().run {
            balanceView?.text = balanceText
            interestView?.text = interestText
            outstandingView?.text = outstandingText
            wavingView?.visibility = wavingVisibility
            howToPayView?.visibility = howToPayVisibility
            accountTypeSpinner?.visibility = accountTypeVisibility
            accountContainer?.visibility = accountVisibility
            accountView?.setData(accounts)
            goodNewsView?.visibility = goodNewsVisibility
            nextButton?.isEnabled = isNextEnabled
        }
    }
    // endregion

    // region STATIC
    private class ResultObserver<T>(private val activity: PLAccountClosureActivity) : Observer<ValueHolder<T>> {
        override fun onChanged(value: ValueHolder<T>?) {
            // A null holder or null content is ignored; the content is assumed to be an ApiResult.
            value?.value?.also { activity.handleResult(it as ApiResult<*>) }
        }
    }

    private fun handleResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> showBaseLoadingDialog("Loading")

            is ApiResult.Success -> {
                when (result.data) {
                    is PLAccountClosureEligibilityResponse -> {
                        // A non-null error code stops the chain with an error dialog; only a null
                        // code falls through to the details request. The loading dialog stays up
                        // across both calls.
                        result.data.errorCode()?.also {
                            dismissBaseLoadingDialog()

                            showErrorDialog(this, 0, ErrorRegistry.getBody(it))
                        } ?: viewModel.selectedAccount?.also {
                            AccountDetailsRequest(it.accountNumber, 0, 0).let { request ->
                                viewModel.request(viewModel.repository.getAccountDetails(request))
                            }
                        }
                    }

                    is AccountDetailResponse -> {
                        // The loading dialog is dismissed only here or on an error, ending the
                        // two-call chain.
                        dismissBaseLoadingDialog()

                        (result.data.response as AccountDetailsResponse).also { body ->
                            viewModel.apply {
                                // The balance is rounded to 2 places half-even and then made
                                // positive: a current balance of -10.125 gives -10.12, stored as
                                // 10.12; a missing balance gives 0.0.
                                balance = abs(BigDecimal(body.account?.currentBalance ?: 0.0).setScale(2, RoundingMode.HALF_EVEN).toDouble())
                                // Interest arrives as text, defaults to "0", and is rounded
                                // half-even, so "0.005" becomes 0.00.
                                interest = BigDecimal(body.account?.accruedInterest ?: "0").setScale(2, RoundingMode.HALF_EVEN).toDouble()
                                // For example 10.12 + 3.40 gives about 13.52, the least amount a
                                // funding account must hold in showAccountSelector.
                                totalBalance = balance + interest
                                paymentThreshold = body.account?.paymentThreshold?.toDouble() ?: 0.0
                                // Missing thresholds default to 0.
                                paymentDueDateThreshold = body.account?.paymentDueDateThreshold?.toInt() ?: 0
                            }

                            updateUi()
                        }
                    }
                }
            }

            is ApiResult.Error -> {
                dismissBaseLoadingDialog()

                // Any failed call, either eligibility or details, ends in an error dialog whose
                // buttons close the screen.
                showErrorDialog(this, 0, ErrorRegistry.getBody(result.error.errorCode))
            }
        }
    }

    private fun showAccountSelector() {
        viewModel.apply {
            // Keeps only active accounts with isOe set whose available balance covers
            // totalBalance: with a total of 13.52, an account holding 13.00 is left out. The
            // result is kept in the view model so that onActivityResult can index into the same
            // list.
            accounts = accountStore.getAccounts()
                .filter { it.isAccountActive && it.mDetailInstance.isOe && it.mDetailInstance.AvailableBalance >= totalBalance }
            (accounts as List<AccountStatusModel>).map {
                // Mapped in the same order as the filtered list, so the position returned by the
                // selector matches viewModel.accounts.
                InternalAccount(
                    it.mDetailInstance.AccountNameDisplay,
                    it.mDetailInstance.BSB,
                    it.mDetailInstance.accountNumber,
                    "",
                    it.mDetailInstance.AvailableBalance,
                    it.mDetailInstance.CurrentBalance
                )
            }.let {
                // The chosen position comes back through onActivityResult under the
                // SELECTED_ACCOUNT_POSITION extra.
                Dialogs.AccountSelectLauncher.launch(
                    this@PLAccountClosureActivity,
                    it as ArrayList<InternalAccount>,
                    "Select Account"
                )
            }
        }
    }

    private fun openClosureActivity() {
        // The view model derives closureType; while it is null, the Next button does nothing.
        viewModel.closureType?.also { type ->
            Intent(this@PLAccountClosureActivity, PlAccountCloseActivity::class.java)
                .apply { putExtra("key_pl_acc_closure_type", type as Parcelable) }
                .also(::startActivity)
        }
    }
    // endregion

    companion object {
        private const val KEY_SELECTED_ACCOUNT = "key_pl_acc_closure_account"
        private const val REQ_SELECT_ACCOUNT = 10001

        @JvmStatic
        fun start(activity: Activity, selectedAccount: AccountDetailModel) {
            Intent(activity, PLAccountClosureActivity::class.java).apply {
                putExtra(KEY_SELECTED_ACCOUNT, selectedAccount)
            }.also(activity::startActivity)
        }
    }
}
