package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import au.com.dorvevik.android.R

/**
 * Shows a TableRowItem as two text cells with an optional divider; the views are looked up once in
 * initView, not on every bind.
 */
class DividedTwoCellViewHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : ListItemViewHolder<ListItem>(layoutRes, parent) {
    private lateinit var textFirstCell: TextView
    private lateinit var textSecondCell: TextView
    private lateinit var divider: View

    override fun initView() {
        with(itemView) {
            textFirstCell = findViewById(R.id.textFirstCell)
            textSecondCell = findViewById(R.id.textSecondCell)
            divider = findViewById(R.id.divider)
        }
    }

    override fun bind(item: ListItem) {
        // Unchecked cast: binding any other ListItem type throws ClassCastException.
        with(item as TableRowItem) {
            this@DividedTwoCellViewHolder.textFirstCell.text = this.textFirstCell
            this@DividedTwoCellViewHolder.textFirstCell.setMyTextSize(fontSize)
            this@DividedTwoCellViewHolder.textSecondCell.text = this.textSecondCell
            this@DividedTwoCellViewHolder.textSecondCell.setMyTextSize(fontSize)

            if (hasDivider) {
                divider.show()
            } else {
                divider.hide()
            }

            // Margins are set again on every bind so a recycled row never keeps the spacing of the
            // item it showed before.
            setPaddingFirstCell(topMarginDimen)
            setPaddingSecondCell(topMarginDimen)
        }
    }

    private fun setPaddingFirstCell(paddingDimen: Int) {
        with(textFirstCell) {
            // The cast requires the cell's parent to be a LinearLayout. Assigning layoutParams
            // back triggers a new layout.
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = itemView.context.resources.getDimensionPixelSize(paddingDimen)
            // Only the first cell gets a right margin, which keeps it apart from the second cell.
            layoutParams.rightMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.spacingTiny)
            this.layoutParams = layoutParams
        }
    }

    private fun setPaddingSecondCell(paddingDimen: Int) {
        with(textSecondCell) {
            val layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = itemView.context.resources.getDimensionPixelSize(paddingDimen)
            this.layoutParams = layoutParams
        }
    }
}
