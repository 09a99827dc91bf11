/*
 * Backs a paged transaction list. addTransactions appends each page and refreshes the list. While
 * fewer rows than loadThreshold are held, getCount and getView add a footer row, and with no rows
 * they show one empty-state row. Tapping the footer, or reaching the last item, calls
 * showLoadingFooter, which marks the footer busy and asks a SwitchCallback activity for more rows;
 * the next addTransactions clears that flag. getView picks date headers through headerPositions,
 * which records the first position drawn for each formatted date.
 */
package app.ui

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.model.Transaction

internal class TransactionListAdapter(private val activity: Activity, private val transactionService: TransactionService, var transactions: MutableList<Transaction>?, var loadThreshold: Int, private val accountId: String, private val searchText: String, private val dateRange: String, private val currency: String) : BaseAdapter(), OnLastItemVisibleListener {

    private val emptyView by lazy { View(activity) }
    private val inflater by lazy { LayoutInflater.from(activity) }
    /**
     * Exposed as the Lazy itself, so Java callers build the header only when they read its value.
     */
    @JvmField internal val headerView = lazy { TransactionHeaderView(activity) }
    /**
     * A new footer replaces this one each time the footer row is drawn; while null, busy-flag
     * changes have no target.
     */
    private var loadingFooter: TransactionFooterView? = null
    private val headerPositions = LinkedHashMap<String, Int>()

    fun addTransactions(transactions: List<Transaction>?) {
        loadingFooter?.isUpdating = false
        if (this.transactions == null) {
            this.transactions = ArrayList()
        }
        transactions?.let { this.transactions?.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        var count = transactions?.size ?: 0
        // An empty or null list still reports one row, the empty-state view.
        if (count == 0) count++
        if (hasMore()) {
            //adding one for loading/load more item
            return count + 1
        }
        return count
    }

    /**
     * For example, 20 rows with a threshold of 50 gives true and getCount returns 21; 50 rows
     * gives false and getCount returns 50, with no footer.
     */
    private fun hasMore(): Boolean {
        return ((transactions?.size ?: 0) < loadThreshold)
    }

    override fun getItem(position: Int): Any? {
        // Past the end, including the footer position, this returns null.
        return transactions?.getAt(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when {
            // A null list counts as -1, so null and empty both reach the empty-state layout.
            transactions?.size ?: -1 > 0 -> {
                when {
                    (position == (transactions?.size ?: 0)) -> {
                        // The footer sits at index size, one past the last row.
                        loadingFooter = TransactionFooterView(activity).apply { setOnClickListener { showLoadingFooter() } }
                        loadingFooter!!
                    }
                    else -> {
                        val data = transactions?.getAt(position)
                        if (data==null) {
                            emptyView
                        } else {
                            // convertView is reused only when it is already a row view; footers
                            // and empty views are never recycled into rows.
                            val view = convertView as? TransactionRowView ?: TransactionRowView(activity, transactionService)
                            view.setData(data, accountId, searchText, dateRange, currency)
                            val transactionDate = data.transactionDate.formatDate(Formatting.DateFormatPattern.dd_MMM_yyyy)
                            // the first row seen for a date carries that date's header
                            if (headerPositions.containsKey(transactionDate)) {
                                // containsValue checks every recorded date, so a repeated date
                                // shows a header only if this exact position was the first row for
                                // some date, as when that row is redrawn.
                                view.setHeaderVisibility(headerPositions.containsValue(position))
                            } else {
                                headerPositions[transactionDate] = position
                                view.setHeaderVisibility(true)
                            }
                            view.invalidate()
                            view
                        }
                    }
                }
            }
            else -> inflater.inflate(R.layout.empty_transaction_list_view, null).apply {
                // The empty state is inflated without a parent and is never recycled.
                findViewById<TextView>(R.id.no_transaction_text).text = "No matching transactions.\nTry refining your search criteria."
            }
        }
     }

    private fun showLoadingFooter() {
        loadingFooter?.isUpdating = true
        (activity as? SwitchCallback)?.loadTransactions(true)
    }

    override fun onLastItemVisible() {
        // hasMore is checked again when the delay ends, because rows may have arrived in the
        // meantime; a screen closed in the meantime (its presenter gone) asks for nothing.
        Handler().postDelayed({
            if (hasMore() && !activity.isDestroyed) {
                showLoadingFooter()
            }
        }, LOAD_DELAY_MS)

    }

    companion object {
        /** The loading footer's click: shows it loading and asks for the next page. */
        @JvmStatic
        fun onFilterClicked(adapter: TransactionListAdapter) = adapter.showLoadingFooter()

        /**
         * Milliseconds to wait after the last row appears before asking for the next page.
         */
        private const val LOAD_DELAY_MS = 500L
    }
}

/** The row at the position, or null past the end of the list. */
private fun <T> List<T>.getAt(position: Int): T? = getOrNull(position)

/** The date as the pattern writes it, in Sydney time; "" for no date. */
private fun java.util.Date?.formatDate(pattern: Formatting.DateFormatPattern): String =
    Formatting.formatDate(this, pattern)
