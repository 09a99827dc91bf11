/*
 * Shows a transaction search's results for one account and appends later pages to the same list.
 * Results come in through showResults or updateSearchResults, which either keep them until the
 * adapter is built in onCreateView or pass them straight to the existing adapter. They then
 * rewrite the fragment arguments with the account details, the latest response and the search
 * terms. onCreate reads those arguments back, so a recreated fragment rebuilds its list, total and
 * summary from the last response it was handed.
 */
package au.com.dorvevik.android.features.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.AdobeAnalyticsTracker
import javax.inject.Inject
import app.ui.ItemBinding
import app.ui.ToolbarFragment
import app.ui.TransactionListAdapter
import app.ui.TransactionListView
import app.ui.TransactionService
import au.com.dorvevik.android.R
import au.com.dorvevik.android.model.Transaction
import au.com.dorvevik.android.model.TransactionHistoryEntryResponse

class TransactionSearchResultFragment : ToolbarFragment() {

    /**
     * Null until a response or the arguments supply a list; the adapter is given this reference
     * when it is first created.
     */
    private var transactions: MutableList<Transaction>? = null
    /**
     * Set only in onCreateView; updateSearchResults checks it to tell whether the adapter already
     * exists.
     */
    private lateinit var binding: ItemBinding

    @Inject
    lateinit var moveMoneyHelper: TransactionService

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The done item closes the search screen and consumes the event; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                transactionSearchView?.closeScreen()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    @get:StringRes
    override val titleResId: Int
        get() = R.string.search_results

    /**
     * The total number of matches from the latest response that carried a list; it feeds the
     * summary text and the adapter's load threshold.
     */
    private var totalTransactionsCount = 0

    /**
     * Created on first access and captures the list, total count and account details held at that
     * moment. Later pages reach it only through updateSearchResults, which appends their rows and
     * passes on their total.
     */
    private val transactionAdapter by lazy {
        TransactionListAdapter(
            activity as Activity,
            moveMoneyHelper,
            transactions,
            totalTransactionsCount,
            accountBsb,
            accountNumber,
            accountName,
            productName
        )
    }

    fun updateSearchResults(searchQuery: String, transactionResponse: TransactionHistoryEntryResponse, period: String, amount: String){
        this.searchQuery = searchQuery
        this.period = period
        this.amount = amount

        // Before the view is created the adapter does not exist yet, so keep the results for its
        // creation (also when a restored screen is handed its saved results again)
        if (!this::binding.isInitialized){
            totalTransactionsCount = transactionResponse.totalTransactionsCount
            transactions = transactionResponse.transactions
        }else{
            // An error's empty response (no list) brings no total, so the count stays as it was
            if (transactionResponse.transactions != null) totalTransactionsCount = transactionResponse.totalTransactionsCount
            // The next page's rows are appended (an error's empty response adds none and ends the
            // loading footer), and the adapter pages up to the latest total.
            transactionAdapter.loadThreshold = totalTransactionsCount
            transactionAdapter.addTransactions(transactionResponse.transactions)
        }

        // The account details are read from the current arguments before they are replaced, so the
        // values supplied at creation carry into the new bundle; with no arguments the fields keep
        // what they held.
        val arguments = arguments
        if (arguments != null){
            accountBsb = arguments.getString(KEY_ACCOUNT_BSB) ?: ""
            accountNumber = arguments.getString(KEY_ACCOUNT_NUMBER) ?: ""
            accountName = arguments.getString(KEY_ACCOUNT_NAME) ?: ""
            productName = arguments.getString(KEY_PRODUCT_NAME) ?: ""
        }

        // Only the latest response is stored, so after recreation onCreate restores just that
        // page's rows, not pages appended earlier.
        val bundle = Bundle().apply {
            this.putString(KEY_ACCOUNT_BSB, accountBsb)
            this.putString(KEY_ACCOUNT_NUMBER, accountNumber)
            this.putString(KEY_ACCOUNT_NAME, accountName)
            this.putString(KEY_PRODUCT_NAME, productName)
            this.putSerializable(KEY_RESPONSE, transactionResponse)
            this.putString(KEY_SEARCH_QUERY, searchQuery)
            this.putString(KEY_PERIOD, period)
            this.putString(KEY_AMOUNT, amount)
        }
        // Replaces the whole arguments bundle, so any key not written above is dropped.
        setArguments(bundle)
    }

    /** Shows a search's results (the first page, or the next one appended to the list). */
    fun showResults(searchQuery: String, response: TransactionHistoryEntryResponse, period: String, amount: String) =
        updateSearchResults(searchQuery, response, period, amount)

    private var searchQuery = ""
    private var period = ""
    private var amount = ""
    private var accountBsb = ""
    private var accountNumber = ""
    private var accountName = ""
    private var productName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val arguments = arguments
        if(arguments != null) {
            accountBsb = arguments.getString(KEY_ACCOUNT_BSB) ?: ""
            accountNumber = arguments.getString(KEY_ACCOUNT_NUMBER) ?: ""
            accountName = arguments.getString(KEY_ACCOUNT_NAME) ?: ""
            productName = arguments.getString(KEY_PRODUCT_NAME) ?: ""
            // The cast expects a response under KEY_RESPONSE whenever arguments are present, as
            // updateSearchResults always writes one.
            val transactionResponse = arguments.getSerializable(KEY_RESPONSE) as TransactionHistoryEntryResponse

            totalTransactionsCount = transactionResponse.totalTransactionsCount
            transactions = transactionResponse.transactions

            searchQuery = arguments.getString(KEY_SEARCH_QUERY)?: ""
            period = arguments.getString(KEY_PERIOD)?: ""
            amount = arguments.getString(KEY_AMOUNT)?: ""
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_search_transactions_result, viewGroup, false)
        // Both lookups fail at once with the missing view's resource name instead of failing later
        // on a null view.
        val infoText = view.findViewById<TextView>(R.id.infoText)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.infoText)))
        val listView = view.findViewById<TransactionListView>(R.id.listView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.listView)))
        binding = ItemBinding(
            view as LinearLayout,
            infoText,
            listView
        )

        // Analytics
        AdobeAnalyticsTracker.trackPage("native_app:banking:search_transactions:results", null)

        // This first access creates the adapter, capturing whatever onCreate or earlier
        // updateSearchResults calls stored.
        binding.listView.adapter = transactionAdapter
        // The adapter itself receives the last-item-visible callback, so the list's end is handled
        // by the same object that holds the rows.
        binding.listView.setOnLastItemVisibleListener(transactionAdapter)

        // An empty query picks the text without a query and fills in shown rows, total, period and
        // amount; otherwise the query is added. For example, 20 rows shown out of 57 for the query
        // "rent" gives text2 with 20, 57, "rent", period and amount. The shown count is 0 when the
        // adapter has no list.
        val message = if (searchQuery.isEmpty()){
            getString(R.string.search_result_text1, transactionAdapter.transactions?.size ?: 0, totalTransactionsCount, period, amount)
        }else {
            getString(R.string.search_result_text2, transactionAdapter.transactions?.size ?: 0, totalTransactionsCount, searchQuery, period, amount)
        }
        binding.infoText.text = message

        return binding.root
    }

    /**
     * These are the argument keys used by updateSearchResults and onCreate; the four search keys
     * are public and the account keys are private.
     */
    companion object {
        const val KEY_PERIOD = "KEY_PERIOD"
        const val KEY_AMOUNT = "KEY_AMOUNT"
        const val KEY_SEARCH_QUERY = "KEY_SEARCH_QUERY"
        const val KEY_RESPONSE = "KEY_RESPONSE"
        private const val KEY_ACCOUNT_BSB = "KEY_ACCOUNT_BSB"
        private const val KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_NUMBER"
        private const val KEY_ACCOUNT_NAME = "KEY_ACCOUNT_NAME"
        private const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
    }
}
