/*
 * Lets the user pick a statement period from a spinner, or a custom from/to range, then lists the
 * matching statements and opens a tapped one as a PDF. All work goes through a StatementDownloader
 * view model, reached as gb. Its apiState LiveData is observed once, when the model is first
 * accessed, and every outcome comes back through StatementObserver into onStatementsResult, which
 * updates the screen. Spinner choices do not fetch directly: they post a StatementsEvent as a
 * success value, which loops back through the observer and only then issues the request. Date
 * picker edits re-run updateSearchState, which keeps the search button in step with the chosen
 * range.
 */
package au.com.dorvevik.android.features.statements

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.statements.model.GetStatementsRequest
import au.com.dorvevik.android.features.statements.model.InterimUiModel
import au.com.dorvevik.android.features.statements.model.RegularUiModel
import au.com.dorvevik.android.features.statements.model.SomUiData
import au.com.dorvevik.android.features.statements.model.SomUiDataResponse
import au.com.dorvevik.android.features.statements.model.StatementUiFilter
import au.com.dorvevik.android.features.statements.model.StatementsEvent
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.of.view.OnAfterTextChanged
import au.com.dorvevik.android.ui.appsettings.AppSettingsActivity
import app.ui.AccountApi
import app.ui.ApiResult
import app.ui.CalendarDate
import app.ui.DateAdjustment
import app.ui.DatePickerEdit
import app.ui.DialogUtils
import app.ui.Formatting
import app.ui.HighlightingArrayAdapter
import app.ui.ListItem
import app.ui.OnListItemClickListener
import app.ui.PromptSpinner
import app.ui.RecyclerListActivity
import app.ui.StatementAccountsMapper
import app.ui.StatementDownloader
import app.ui.StatementRepository
import app.ui.StatementsOnError
import app.ui.StatementsOnSuccess
import app.ui.StatementsRequestMapper
import app.ui.TextViewItem
import app.ui.TextViewWithDataItem
import app.ui.ValueHolder
import app.ui.format
import java.io.File
import java.util.ArrayList
import java.util.TimeZone
import javax.inject.Inject

class StatementsActivity : RecyclerListActivity(), OnListItemClickListener {
    /**
     * No locking is used. Creating the model also attaches the observer, so results are observed
     * only once something reads gb; in onCreate that first happens at the filters lookup, or
     * earlier if the intent carries an account.
     */
    private val viewModel = lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(StatementDownloader::class.java)
                .also { model ->
                    model.apiState.observe(this, StatementObserver(this))
                }
    }

    /**
     * Read only in onCreate, to check whether any account has product type 2 before the statement
     * preferences link is shown.
     */
    @Inject
    lateinit var dbClient: AccountApi

    @Inject
    lateinit var featuresToggle: FeaturesToggle

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setupActionBar("Statements")

        adapter.listener = this

        spinner = findViewById(R.id.spinner)

        customDatesContainer = findViewById(R.id.customDatesContainer)

        searchButton = findViewById(R.id.searchButton)

        navigateToStatementPreference = findViewById(R.id.navigateToStatementPreference)

        statementPreferenceContainer = findViewById(R.id.statementPreferenceContainer)

        fromDatePicker = findViewById<DatePickerEdit>(R.id.fromDatePicker)
        toDatePicker = findViewById<DatePickerEdit>(R.id.toDatePicker)

        // Custom dates stay hidden and search stays disabled until a CustomRangeSelected event
        // arrives and both dates form a valid range.
        customDatesContainer.visibility = View.GONE
        searchButton.isEnabled = false

        // The lower bound is Sydney-time today shifted by DateAdjustment(1, 2) and cut to the
        // start of the day. The LAST_TWO_YEARS start date further down uses the same shift, so the
        // pickers and that filter share their earliest day.
        val minDate = CalendarDate.startOfDay(
                CalendarDate(TimeZone.getTimeZone("Australia/Sydney")).adjust(DateAdjustment(1, 2))).calendar.time
        val maxDate = CalendarDate.startOfDay(
                CalendarDate.normalize(CalendarDate(TimeZone.getTimeZone("Australia/Sydney")))).calendar.time

        fromDatePicker.run {
            setTitle("Select a date")
            setMinDate(minDate)
            setMaxDate(maxDate)
            // Each edit re-checks the range, so the button state and the cross-limits between the
            // two pickers stay current.
            setTextWatcher(DateTextWatcher(this@StatementsActivity))
        }
        toDatePicker.run {
            setTitle("Select a date")
            setMinDate(minDate)
            setMaxDate(maxDate)
            setTextWatcher(DateTextWatcher(this@StatementsActivity))
        }

        // The dates are read when the button is clicked, not when they are picked.
        searchButton.setOnClickListener { downloadStatement(this) }

        // The account must be set before the preference check below, which reads
        // gb.selectedAccount.
        readAccountFromIntent(intent)

        // The spinner adapter and FilterSelectionListener both index gb.filters, so a spinner
        // position maps straight to a filter.
        val adapter = HighlightingArrayAdapter(this, gb.filters)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.onItemSelectedListener = FilterSelectionListener(this)
        spinner.adapter = adapter
        if (spinner.count > 0) {
            spinner.setSelection(0)
        }

        /**
         * Show the statement preferences link when e-statements are enabled, any account
         * has product type 2 and the selected account has product type 2 as well
         */
        if (featuresToggle.isEStatementsEnabled) {
            val hasEStatement = dbClient.accounts.any { it.mDetailInstance?.Product?.productType == 2 }

            if (hasEStatement && gb.selectedAccount != null && gb.selectedAccount?.Product?.productType == 2) {
                statementPreferenceContainer.visibility = View.VISIBLE
                val text = "To view/ change statement preferences, go to <span style=color:#525199><u>statement preferences</u></span>"
                navigateToStatementPreference.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                navigateToStatementPreference.setOnClickListener { openEStatementSettings(this) }
            }
        }

        // A null bundle means a fresh start, so the screen is tracked once and not again after
        // recreation from saved state.
        if (bundle == null) {
            gb.tracker.track("native_app:banking:account_details:manage_account:statements", null)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the selected account is replaced; the list already shown and the preference link
        // are not rebuilt here.
        readAccountFromIntent(intent)
    }

    override fun getDataSource() = ArrayList<ListItem>()

    /**
     * Only rows of type TextViewWithDataItem that carry SomUiData respond to taps. Invalid data
     * reports an API error without any request. Loading is signalled before the cache check.
     * Because of the ||, the connectivity check runs only when no cached file exists, and a true
     * result from either stops the download.
     */
    override fun onListItemClicked(view: View, lr: ListItem, i: Int) {
        val gb = gb
        val item = lr as? TextViewWithDataItem ?: return
        val model = item.data as? SomUiData ?: return
        if (!model.validate()) {
            gb.notifyApiError()
            return
        }
        val key = gb.fileName(model)
        gb.notifyApiLoading()
        if (gb.tryLoadCachedFile(key) || gb.notifyConnectivityError()) return
        when {
            // Interim statements download through the view model. Regular ones go straight to the
            // repository, with callbacks that report back to the same view model.
            model is InterimUiModel -> gb.downloadInterim(model.toRequest(), key)
            model is RegularUiModel -> gb.repository.downloadDocument(model.toRequest(), key, StatementsOnSuccess(gb), StatementsOnError(gb))
            else -> gb.notifyApiError()
        }
    }

    /**
     * Any extra that is not an AccountDetailModel is ignored and the previous account stays
     * selected.
     */
    private fun readAccountFromIntent(intent: Intent?) {
        val data = intent?.getSerializableExtra("key_account_no")
        if (data is AccountDetailModel) {
            gb.selectedAccount = data
        }
    }

    private fun updateSearchState() {
        val from = fromDatePicker.date
        val to = toDatePicker.date
        // Equal dates are allowed. For example, from the 10th to the 5th of one month disables
        // search, while the 5th to the 5th enables it.
        searchButton.isEnabled = from != null && to != null && !from.after(to)
        // Each chosen date narrows the other picker: the from date becomes the to picker's minimum
        // and the to date becomes the from picker's maximum. Clearing a date does not widen them
        // again.
        from?.let(toDatePicker::setMinDate)
        to?.let(fromDatePicker::setMaxDate)
    }

    override fun getLayoutId() = 2131558515

    override fun getSectionLayoutId() = 2131558824

    override fun hasSection() = true

    override fun getSectionHeightDimenId() = 2131165403

    private val gb get() = viewModel.value

    /**
     * LiveData hands its last value to each new observer, for example after a rotation. The
     * hasBeenHandled flag makes sure a result such as an opened file or an error dialog acts only
     * once.
     */
    class StatementObserver(private val activity: StatementsActivity) : Observer<ValueHolder<ApiResult<*>>> {
        override fun onChanged(holder: ValueHolder<ApiResult<*>>?) {
            holder?.run {
                // Each result is delivered only once
                val result = if (hasBeenHandled) {
                    null
                } else {
                    hasBeenHandled = true
                    value
                }
                result?.let { onStatementsResult(activity, it) }
            }
        }
    }

    class FilterSelectionListener(private val activity: StatementsActivity) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(view: AdapterView<*>?) {
            // Do nothing
        }

        /**
         * A position outside gb.filters gives null and is ignored. Filters other than the three
         * fixed periods and the custom range also do nothing.
         */
        override fun onItemSelected(view: AdapterView<*>?, view1: View?, i: Int, l: Long) {
            val gb = activity.gb
            val filter = gb.filters.getOrNull(i)
            filter?.let { uiFilter ->
                when (uiFilter) {
                    StatementUiFilter.LAST_TWO_YEARS, StatementUiFilter.LAST_FINANCIAL_YEAR, StatementUiFilter.THIS_FINANCIAL_YEAR ->
                        gb.notifyApiSuccess(data = StatementsEvent.FixedPeriodSelected(uiFilter))
                    StatementUiFilter.SPECIFIC_DATE_RANGE ->
                        gb.notifyApiSuccess(data = StatementsEvent.CustomRangeSelected())
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    class DateTextWatcher(private val activity: StatementsActivity) : OnAfterTextChanged() {
        override fun afterTextChanged(editable: Editable?) {
            activity.updateSearchState()
        }
    }

    companion object StatementsListener {
        private fun openEStatementSettings(activity: StatementsActivity) {
            val data = Intent().apply {
                putExtra("extra_switch_to_e_statement", true)
            }
            data.setClass(activity, AppSettingsActivity::class.java)
            activity.startActivity(data)
        }

        /**
         * Dates are formatted with the yyyy_MM_dd pattern, and a missing date becomes an empty
         * string. If no account is selected, nothing is requested. With a statement cache, the
         * strings are converted to display dates and served from the cache. Without one, the
         * statement list is fetched and StatementsRequestMapper receives the raw strings.
         */
        private fun downloadStatement(activity: StatementsActivity) {
            val pattern = Formatting.DateFormatPattern.yyyy_MM_dd.toString()
            val gb = activity.gb
            val fromSource: String = activity.fromDatePicker.date?.format(pattern) ?: ""
            val toSource: String = activity.toDatePicker.date?.format(pattern) ?: ""
            gb.selectedAccount?.let { account ->
                val accountNumber = account.accountNumber
                val repository = gb.repository
                gb.request(
                        if (repository.cachedStatements != null) {
                            val from = StatementRepository.toDisplayDate(fromSource)
                            val to = StatementRepository.toDisplayDate(toSource)
                            val request = GetStatementsRequest(accountNumber, "5", from, to)
                            repository.fetchCached(request)
                        } else {
                            val observable = repository.apiService.fetchStatementsObservable()
                            observable.flatMap(StatementsRequestMapper(repository, accountNumber, fromSource, toSource))
                        })
            }
        }

        /**
         * Loading opens a blocking dialog, and success or error closes it. Each success value is
         * then handled according to its type.
         */
        private fun onStatementsResult(activity: StatementsActivity, r: ApiResult<*>) {
            when (r) {
                is ApiResult.Loading -> {
                    activity.showBaseLoadingDialog("Loading, please wait…")
                }
                is ApiResult.Success<*> -> {
                    activity.dismissBaseLoadingDialog()
                    val value = r.data
                    when (value) {
                        is StatementsEvent.FixedPeriodSelected -> {
                            // Picking a new fixed period clears the old rows at once, so
                            // statements from the previous period never sit beside the new
                            // request.
                            activity.customDatesContainer.visibility = View.GONE
                            with(activity) {
                                adapter.items = emptyList<ListItem>().toMutableList()
                                adapter.notifyDataSetChanged()
                            }
                            val gb = activity.gb
                            if (gb.selectedAccount != null) {
                                val accountNumber = gb.selectedAccount!!.accountNumber
                                when (value.uiFilter) {
                                    StatementUiFilter.LAST_TWO_YEARS -> {
                                        // For LAST_TWO_YEARS, the range is built here in ISO
                                        // format, from the shifted date to today. The
                                        // financial-year filters get their range from toRequest.
                                        val defaultDateRange = CalendarDate(TimeZone.getTimeZone("Australia/Sydney"))
                                                .adjust(DateAdjustment(1, 2)).format(Formatting.ISO)
                                        val defaultEndDateRange = CalendarDate.normalize(
                                                CalendarDate(TimeZone.getTimeZone("Australia/Sydney"))).format(Formatting.ISO)
                                        value.uiFilter.toRequest(accountNumber, defaultDateRange, defaultEndDateRange).let { request ->
                                            val repository = gb.repository
                                            gb.request(
                                                    if (repository.cachedStatements != null) {
                                                        repository.fetchCached(request)
                                                    } else {
                                                        val accountApi = repository.apiService.fetchStatementsObservable()
                                                        accountApi.flatMap(StatementAccountsMapper(repository, request))
                                                    })
                                        }
                                    }
                                    StatementUiFilter.LAST_FINANCIAL_YEAR, StatementUiFilter.THIS_FINANCIAL_YEAR -> {
                                        value.uiFilter.toRequest(accountNumber).let { request ->
                                            val repository = gb.repository
                                            gb.request(
                                                    if (repository.cachedStatements != null) {
                                                        repository.fetchCached(request)
                                                    } else {
                                                        val accountApi = repository.apiService.fetchStatementsObservable()
                                                        accountApi.flatMap(StatementAccountsMapper(repository, request))
                                                    })
                                        }
                                    }
                                    else -> {
                                        // Do nothing
                                    }
                                }
                            }
                        }
                        is StatementsEvent.CustomRangeSelected -> {
                            // Search state is rechecked because the pickers may still hold dates
                            // from an earlier custom selection.
                            activity.customDatesContainer.visibility = View.VISIBLE
                            with(activity) {
                                adapter.items = emptyList<ListItem>().toMutableList()
                                adapter.notifyDataSetChanged()
                            }
                            activity.updateSearchState()
                        }
                        is SomUiDataResponse -> {
                            var listItems: List<ListItem> = value.toListItem()
                            // An empty response becomes a single message row, so the list is never
                            // left blank without explanation.
                            if (listItems.isEmpty()) {
                                listItems = listItems + TextViewItem(
                                        "No statements available. Please login to the Acme Bank website for your most recent statement.",
                                        0, true, 6)
                            }
                            with(activity) {
                                adapter.items = listItems.toMutableList()
                                adapter.notifyDataSetChanged()
                            }
                        }
                        is File -> {
                            // A File result is the downloaded statement from a row tap, and it is
                            // handed to a PDF viewer.
                            DialogUtils.openFile(activity, value, "application/pdf")
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
                is ApiResult.Error -> {
                    activity.dismissBaseLoadingDialog()
                    // The error dialog receives the error object carried by the failed result.
                    DialogUtils.showErrorDialog(activity, 0, r.error.errorObject)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * These views are assigned in onCreate, so any use before that, including from listeners,
     * throws.
     */
    private lateinit var spinner: PromptSpinner

    private lateinit var customDatesContainer: LinearLayout

    private lateinit var toDatePicker: DatePickerEdit

    private lateinit var navigateToStatementPreference: TextView

    private lateinit var statementPreferenceContainer: LinearLayout

    private lateinit var searchButton: Button

    private lateinit var fromDatePicker: DatePickerEdit
}
