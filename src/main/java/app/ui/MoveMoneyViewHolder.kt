/*
 * Binds an account item to a move-money row. Only the balance is filled in, formatted as currency,
 * while the name, account number and status text are cleared and the BSB view is hidden.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.dorvevik.android.R

class MoveMoneyViewHolder(layout: Int, parent: ViewGroup) : ListItemViewHolder<ListItem>(layout, parent) {

    /**
     * Each view lookup runs once, on first access, and its result is reused on every later bind.
     */
    private val nameView: TextView by lazy { itemView.findViewById<View>(R.id.move_money_name) as TextView }
    private val bsbView: TextView by lazy { itemView.findViewById<View>(R.id.move_money_bsb) as TextView }
    private val accountNumberView: TextView by lazy { itemView.findViewById<View>(R.id.move_money_acctnum) as TextView }
    private val balanceView: TextView by lazy { itemView.findViewById<View>(R.id.move_money_balance) as TextView }
    private val statusView: TextView by lazy { itemView.findViewById<View>(R.id.move_money_status) as TextView }

    override fun bind(item: ListItem) {
        // Throws ClassCastException if the item is not an AccountViewItem.
        val entry = item as AccountViewItem
        nameView.text = null
        bsbView.visibility = View.GONE
        accountNumberView.text = null
        balanceView.text = Formatting.formatCurrency(entry.balance)
        statusView.text = null
    }

}
