/*
 * Fetches a financial-year statement for an account. onActivityCreated reads the year from the
 * arguments and the account from the activity intent, sets the label and makes a click on it call
 * loadStatements. loadStatements asks the StatementDownloader view model for the account's
 * statements. Results come back through apiState via StatementsStateObserver into onStateChanged.
 * Loading shows a progress dialog, Success dismisses it and branches on the data's type, and Error
 * shows an error dialog. The observer is attached lazily the first time viewModel is touched: in
 * onActivityCreated if the intent holds an account, otherwise on the first click.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.statements.model.GetStatementsApiResponse
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest
import au.com.dorvevik.android.features.statements.model.GetStatementsResponse
import au.com.dorvevik.android.features.statements.model.InterimUiModel
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse
import au.com.dorvevik.android.features.statements.model.StatementsEvent
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.ErrorObject
import au.com.dorvevik.android.ui.BaseFragment
import java.io.File
import java.text.ParseException
import app.ui.RewardsTooltipActivity as OERefreshTooltipActivity

class StatementsFragment : BaseFragment() {

    private var progressDialog: Dialog? = null
    private var binding: TextBindingBase? = null

    /**
     * The state observer is registered when viewModel is first accessed, using this fragment
     * as lifecycle owner, so it stays active for as long as this fragment does.
     */
    private val viewModel by lazy {
        val model = ViewModelProvider(this, viewModelFactory).get(StatementDownloader::class.java)
        model.apiState.observe(this, StatementsStateObserver(this))
        model
    }

    /**
     * Cast once on first use; if the host is a different activity type, this throws.
     */
    private val activity by lazy { getActivity() as OERefreshTooltipActivity }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        binding = TextBindingBase.inflate(LayoutInflater.from(activity), container)
        // The `!!` uses below depend on onCreateView having run first.
        return binding!!.root
    }

    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)
        // A missing year becomes "" inside the label text.
        val financialYear = arguments?.getString("key_prev_financial_year") ?: ""
        (activity.intent?.getSerializableExtra("key_account_no") as? AccountDetailModel)?.let {
            viewModel.account = it
        }
        binding!!.label.text = getString(2131886836, financialYear)
        binding!!.label.setOnClickListener { loadStatements() }
    }

    override fun onResume() {
        super.onResume()
        activity.setActionBarTitle(getString(2131886832))
    }

    // statements can only be requested once the account is known
    private fun loadStatements() {
        val account = viewModel.account ?: return
        viewModel.request(viewModel.repository.apiService.getStatements(
                GetStatementsRequest(account.accountNumber, "4", "", "")))
    }

    fun onStateChanged(result: ApiResult<Any>) {
        when (result) {
            is ApiResult.Loading -> {
                // The dialog is kept so that a later Success or Error can dismiss it.
                progressDialog = DialogUtils.showMessage(this@StatementsFragment,
                        getString(2131887142))
            }
            is ApiResult.Success -> {
                progressDialog?.dismiss()
                when (val value = result.data) {
                    is GetStatementsResponse -> {
                        val statements = (value as GenericRes<GetStatementsApiResponse>).response.items
                                .filter { formatMonth(it.startDate) == "Apr" && formatMonth(it.endDate) == "Jun" }
                        if (statements.isEmpty()) {
                            // With no matching statement, error code "500169" is looked up and
                            // shown.
                            showError("500169")
                            return
                        }
                        // Only the first match is used; its id and dates make the chart statement
                        // request.
                        val statement = statements.first()
                        viewModel.createGetChartStatementRequest(statement.id, statement.startDate, statement.endDate)
                    }
                    is SomUiDataResponse -> viewModel.onSomDataResponse(value as GenericRes<List<InterimUiModel>>)
                    is StatementsEvent.CustomRangeSelected -> viewModel.onSomDataResponse(value as GenericRes<List<InterimUiModel>>)
                    is File -> DialogUtils.openFile(activity, value, "application/pdf")
                }
            }
            is ApiResult.Error -> {
                progressDialog?.dismiss()
                // Every error result shows the same code, "500168".
                showError("500168")
            }
        }
    }

    private fun showError(error: String) {
        val errorObject: ErrorObject? = ErrorRegistry.getError(error)
        ErrorDialog(activity).apply {
            // Codes unknown to ErrorRegistry fall back to "E80".
            this.error = errorObject ?: ErrorRegistry.getError("E80")
            build()
            show()
        }
    }

    companion object {
        /**
         * Parses the date with the year-month-day pattern and formats it as a short month name; on
         * ParseException it returns the input unchanged.
         */
        private fun formatMonth(date: String) = try {
            date.parse(Formatting.DateFormatPattern.yyyy_MM_dd.toString()).format("MMM")
        } catch (e: ParseException) {
            date
        }
    }
}
