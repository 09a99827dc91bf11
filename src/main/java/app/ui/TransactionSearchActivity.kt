/*
 * Runs a transaction search for one account on two screens: a filter screen and a result screen.
 * onSearch turns the chosen query, period, dates and amount into a filter on the presenter's
 * search model and history state, then starts loading. onResponse shows or updates the result
 * screen, and onErrorMessage shows an error. The activity keeps the last search's query, period
 * and amount labels in fields, so results, errors and analytics events describe the same search. A
 * broadcast receiver is registered only while resumed, and onResume delivers any result the
 * presenter held while paused.
 */
package app.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.ui.AdobeAnalyticsTracker.AnalyticsAction
import app.ui.AdobeAnalyticsTracker.AnalyticsKey
import app.ui.TransactionSearchView.SearchScreen
import app.ui.TransactionSearchPresenter.amountRanges
import app.ui.TransactionSearchPresenter.getRangeEnd as defaultToDate
import app.ui.TransactionSearchPresenter.getRangeStart as defaultFromDate
import app.ui.TransactionSearchPresenter.parseDate
import app.ui.TransactionSearchPresenter.periodRanges
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.search.TransactionSearchResultFragment
import au.com.dorvevik.android.features.search.model.TransactionSearchFilter
import au.com.dorvevik.android.infra.mvp.BaseMvpActivity
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.TimeZone
import kotlin.math.abs

class TransactionSearchActivity : BaseMvpActivity<TransactionSearchPresenter>(),
    TransactionSearchView, TransactionHistoryContract.TransactionHistoryView, SwitchCallback {

    /**
     * Stays null until the first response of a search creates the result screen, or until onCreate
     * finds a restored one. onBackPressed clears it, so the next search builds a new result
     * screen.
     */
    private var resultFragment: TransactionSearchResultFragment? = null
    private var searchQuery = ""
    private var periodText = ""
    /**
     * Day span of the current search range. It is computed by diff inside onSearch and reported to
     * analytics as the search period.
     */
    private var searchDays = 0
    /**
     * Amount description passed to the result screen with each showResults call. It is empty for
     * AmountRange.ANY.
     */
    private var amountText = ""
    /**
     * Amount label sent to analytics. It is empty when amount code 0 is chosen, and onResponse
     * then reports "Not selected".
     */
    private var amountOptionText = ""

    /**
     * These four extras are read on first use, and !! throws if the activity was started without
     * them. The start method puts all four.
     */
    private val productName by lazy {
        intent.getStringExtra("key_product_name")!!
    }
    private val accountNo by lazy {
        intent.getStringExtra("key_account_no")!!
    }
    private val nickname by lazy {
        intent.getStringExtra("key_nickname")!!
    }
    private val bsb by lazy {
        intent.getStringExtra("key_bsb")!!
    }

    // Closes the search screen when a transaction is repeated elsewhere in the app
    private val repeatReceiver = object : BroadcastReceiver() {
        // Matches the action without regard to case, and finishes on a match. Any other action is
        // ignored.
        override fun onReceive(context: Context, intent: Intent) {
            when {
                "au.com.dorvevik.android.REPEAT_TRANSACTION".equals(intent.action, ignoreCase = true) -> finish()
            }
        }
    }

    /**
     * The theme is set before super.onCreate so it applies when the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.NoInternet)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // On a fresh start only the filter screen is added. On recreation the fragment manager
        // restores the screens itself, so only the resultFragment reference and its contents need
        // restoring.
        if (savedInstanceState == null) {
            val accountNo = accountNo
            val bundle = Bundle()
            bundle.putString("key_account_no", accountNo)
            val fragment = TransactionSearchFragment()
            fragment.arguments = bundle
            showFragment(fragment, SearchScreen.FILTER)
        } else {
            supportFragmentManager
                .findFragmentByTag(SearchScreen.RESULT.name)?.let {
                    if (it is TransactionSearchResultFragment) {
                        resultFragment = it
                        it.arguments?.let {
                            // The cast expects the result screen's arguments to hold a response
                            // under KEY_RESPONSE. Missing labels fall back to empty strings.
                            val response = it.getSerializable("KEY_RESPONSE") as TransactionHistoryEntryResponse
                            val query = it.getString("KEY_SEARCH_QUERY") ?: ""
                            val period = it.getString("KEY_PERIOD") ?: ""
                            val amount = it.getString("KEY_AMOUNT") ?: ""
                            resultFragment?.showResults(
                                searchQuery = query,
                                response = response,
                                period = period,
                                amount = amount
                            )
                        }
                    }
                }
        }
    }

    /**
     * If the presenter marked itself paused, a response stored meanwhile goes to onResponse and a
     * GenericRes goes to onErrorMessage with its error code. Both flags are then cleared whatever
     * the outcome, so a stored result is delivered at most once.
     */
    override fun onResume() {
        super.onResume()

        mPresenter.run {
            if (wasPaused) {
                when (pendingResult) {
                    is TransactionHistoryEntryResponse -> view?.onResponse(pendingResult as TransactionHistoryEntryResponse)
                    is GenericRes<*> -> view?.onErrorMessage((pendingResult as GenericRes<*>).errorCode)
                }
            }
            pendingResult = null
            wasPaused = false
        }

        // The receiver is registered with a permission, so only broadcasts from senders holding
        // that permission reach it.
        val intentFilter = IntentFilter("au.com.dorvevik.android.REPEAT_TRANSACTION")
        registerReceiver(repeatReceiver, intentFilter, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS", null)
    }

    /**
     * Unregistering here pairs with the registration in onResume. Setting wasPaused tells the
     * presenter to hold results until onResume replays them.
     */
    override fun onPause() {
        unregisterReceiver(repeatReceiver)
        dismissBaseLoadingDialog()
        mPresenter.wasPaused = true
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * A back stack of one means only the filter screen is showing, so the activity finishes
     * instead of leaving an empty container. Otherwise the user is going back from results to
     * filters: the page is reset to 0 and any running history task is cancelled, so a late
     * response cannot redraw the result screen that was removed.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            return
        }
        resultFragment = null
        mPresenter.run {
            searchModel.pageNumber = 0
            historyState.task?.cancel(true)
        }
        super.onBackPressed()
    }

    /**
     * The exit slide runs after finish, mirroring the slide used when entering.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The first fragment is added with no animation. Later filter screens slide in from the left
     * with no pop animations, and result screens slide in from the right and slide back out on
     * pop. Each screen is tagged and stacked under its SearchScreen name, which is how onCreate
     * finds the RESULT screen.
     */
    private fun showFragment(fragment: Fragment, screen: SearchScreen) {
        val transaction = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (screen == SearchScreen.FILTER) {
                transaction.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    0, 0
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            }
        }
        transaction
            .replace(R.id.container, fragment, screen.name)
            .addToBackStack(screen.name)
            .commit()
    }

    /**
     * Copies the page, query and filter into the history state before executing. The filter is
     * only replaced when the search model has one, so a load-more call keeps the last filter.
     */
    override fun loadTransactions(isLoadMore: Boolean) {
        if (isLoadMore) {
            AdobeAnalyticsTracker.trackEvent("native_app:banking:search_transactions:more_results", null)
        }
        mPresenter.run {
            historyState.run {
                page = searchModel.pageNumber
                query = searchQuery
                searchModel.filter?.let {
                    filter = it
                }
                executeTransaction()
            }
        }
    }

    override fun onSearch(
        query: String, periodCode: Int, fromDate: String, toDate: String,
        amountCode: Int
    ) {
        showProgress("Searching ...")
        mPresenter.run {
            // Dates are formatted in Sydney time with a numeric zone offset.
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .apply { timeZone = TimeZone.getTimeZone("Australia/Sydney") }

            // Empty date strings mean a preset period was chosen, so the presenter's start and end
            // for periodCode are used.
            val sDate = if (fromDate.isNotEmpty()) parseDate(fromDate) else defaultFromDate(periodCode)
            val eDate = if (toDate.isNotEmpty()) parseDate(toDate) else defaultToDate(periodCode)

            searchModel.run {
                // Number of days between the two dates, counting across year boundaries
                fun diff(start: Calendar, end: Calendar): Int {
                    var startDate = start
                    var endDate = end
                    if (startDate.get(YEAR) == endDate.get(YEAR)) {
                        return abs(startDate.get(DAY_OF_YEAR) - endDate.get(DAY_OF_YEAR))
                    }
                    if (endDate.get(YEAR) > startDate.get(YEAR)) {
                        val temp = startDate
                        startDate = endDate
                        endDate = temp
                    }
                    var extraDays = startDate.get(DAY_OF_YEAR)
                    while (startDate.get(YEAR) > endDate.get(YEAR)) {
                        startDate.add(YEAR, -1)
                        extraDays += startDate.getActualMaximum(DAY_OF_YEAR)
                    }
                    return extraDays - endDate.get(DAY_OF_YEAR)
                }

                // Clones keep diff's year shifts from altering sDate and eDate, which are
                // formatted just below. Inside this run block, searchDays refers to the search
                // model's own field.
                val from = sDate.clone() as Calendar
                val to = eDate.clone() as Calendar
                searchDays = diff(from, to)
                val startDate = inputDateFormat.format(sDate.time)
                val endData = inputDateFormat.format(eDate.time)
                // getOrNull leaves both amount bounds null when the code has no matching range.
                val amountRange = amountRanges.getOrNull(amountCode)
                filter = TransactionSearchFilter(startDate, endData, amountRange?.minAmount, amountRange?.maxAmount)
            }

            this@TransactionSearchActivity.searchDays = searchModel.searchDays

            val amountAnalyticsDesc = amountRanges[amountCode]
            // The number of format arguments depends on the range. LESS_THAN_50 takes only the
            // maximum, MORE_THAN_1000 takes only the minimum, and other bounded ranges take both.
            this@TransactionSearchActivity.amountText = when (amountAnalyticsDesc) {
                AmountRange.ANY -> ""
                AmountRange.LESS_THAN_50 -> String.format(
                    this@TransactionSearchActivity.getString(amountAnalyticsDesc.descriptionStringId),
                    amountAnalyticsDesc.maxAmountDesc
                )
                AmountRange.MORE_THAN_1000 -> String.format(
                    this@TransactionSearchActivity.getString(amountAnalyticsDesc.descriptionStringId),
                    amountAnalyticsDesc.minAmountDesc
                )
                else -> String.format(
                    this@TransactionSearchActivity.getString(amountAnalyticsDesc.descriptionStringId),
                    amountAnalyticsDesc.minAmountDesc, amountAnalyticsDesc.maxAmountDesc
                )
            }

            amountOptionText = when (amountCode) {
                0 -> ""
                else -> {
                    val amountRange = amountRanges[amountCode]
                    String.format(
                        this@TransactionSearchActivity.getString(amountRange.optionStringId),
                        amountRange.minAmountDesc,
                        amountRange.maxAmountDesc
                    )
                }
            }

            searchQuery = query
            // A preset period uses its lowercased option label. Custom dates are shown as "between
            // <from> and <to>" using the strings exactly as typed.
            periodText = when {
                fromDate.isEmpty() && toDate.isEmpty() -> getString(periodRanges[periodCode].optionStringId).lowercase()
                else -> String.format("between %1\$s and %2\$s", fromDate, toDate)
            }
        }
        // A new search always loads with isLoadMore false, so the more-results analytics event is
        // not sent.
        loadTransactions(isLoadMore = false)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The account number is given to the history state once, when the presenter is created. Later
     * loads only change the page, query and filter.
     */
    override fun initPresenter() {
        super.initPresenter()

        val accountNo = accountNo
        mPresenter.run {
            historyState.run {
                this.accountNo = accountNo
                setListener(this)
            }
        }
    }

    /**
     * Besides the dialog, an existing result screen is redrawn with an empty response, keeping the
     * same labels. If no result screen exists yet, only the dialog appears.
     */
    override fun onErrorMessage(errMsg: String) {
        mDialog = ErrorDialog.createAndShow(this, ErrorRegistry.getError(errMsg))
        resultFragment?.showResults(
            searchQuery, TransactionHistoryEntryResponse(),
            periodText, amountText
        )
    }

    /**
     * The first response of a search creates the result screen and sends one analytics event with
     * the result count. Later responses, such as extra pages, skip both and only update the
     * existing screen.
     */
    override fun onResponse(response: TransactionHistoryEntryResponse) {
        resultFragment?.let {
        } ?: let {
            this@TransactionSearchActivity.run {
                val selectedBsb = bsb
                val selectedAccountNumber = accountNo
                val selectedNickname = nickname
                val selectedProductName = productName
                val fragment = TransactionSearchResultFragment()
                val bundle = Bundle()
                bundle.putString("KEY_ACCOUNT_BSB", selectedBsb)
                bundle.putString("KEY_ACCOUNT_NUMBER", selectedAccountNumber)
                bundle.putString("KEY_ACCOUNT_NAME", selectedNickname)
                bundle.putString("KEY_PRODUCT_NAME", selectedProductName)
                fragment.arguments = bundle
                showFragment(fragment, SearchScreen.RESULT)
                // The reference is set before the showResults call below, so the first response
                // reaches the new screen.
                resultFragment = fragment
                response.totalTransactionsCount.let {
                    AdobeAnalyticsTracker.trackEventWithData(AnalyticsAction.SELF_SERVICE.toString(),
                        hashMapOf(
                            "a.action" to AnalyticsAction.SELF_SERVICE.toString(),
                            AnalyticsKey.SELF_SERVICE.toString() to StringUtils.translate("Search transactions"),
                            AnalyticsKey.SEARCH_TERM.toString() to searchQuery.let {
                                // An empty query is reported as "Not selected".
                                when (it.isEmpty()) {
                                    true -> "Not selected"
                                    false -> it
                                }
                            },
                            AnalyticsKey.SEARCH_PERIOD.toString() to searchDays.toString(),
                            AnalyticsKey.SEARCH_ACCOUNT.toString() to productName,
                            AnalyticsKey.SEARCH_RESULTS.toString() to it.toString(),
                            AnalyticsKey.SEARCH_AMOUNT.toString() to amountOptionText.let {
                                when (it.isEmpty()) {
                                    true -> "Not selected"
                                    false -> it
                                }
                            },
                            ))
                }
            }
        }
        resultFragment?.showResults(
            searchQuery, response,
            periodText, amountText
        )
    }

    companion object {

        /**
         * Puts the four extras that the lazy properties read, then starts the activity with a
         * slide-up animation.
         */
        @JvmStatic
        fun start(activity: Activity, accountNo: String, productName: String, nickname: String, bsb: String) {
            val intent = Intent(activity, TransactionSearchActivity::class.java)
            intent.run {
                putExtra("key_account_no", accountNo)
                putExtra("key_product_name", productName)
                putExtra("key_nickname", nickname)
                putExtra("key_bsb", bsb)
            }
            activity.run {
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            }
        }
    }
}
