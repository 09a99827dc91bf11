/*
 * Binds a SwitchItem to a row with a title, an optional subtext and a switch, and applies optional
 * top, left and right margins read from dimension resources. Views are found once in initView and
 * then filled on each bind.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R

class ToggleViewHolder(rv: Int, vg: ViewGroup) : ListItemViewHolder<ListItem>(rv, vg) {
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var titleView: TextView
    private lateinit var subtextView: TextView

    override fun initView() {
        constraintLayout = itemView.findViewById(R.id.constraintLayout)
        titleView = itemView.findViewById(R.id.toggle_item_text)
        // Stored in switch, so the base class wires its checked listener.
        switch = itemView.findViewById(R.id.toggle_item_switch)
        subtextView = itemView.findViewById(R.id.toggle_item_subtext)
    }

    override fun bind(item: ListItem) {
        item as SwitchItem
        titleView.text = item.title
        // The switch is nullable, so these steps are skipped when it is absent; when present it is
        // re-enabled and tagged with entry on each bind.
        switch?.apply {
            isChecked = item.checked
            isEnabled = true
            tag = entry
        }
        // Hidden first, so a reused holder does not show the last item's subtext when this item
        // has none.
        subtextView.visibility = View.GONE
        item.subtext?.let {
            subtextView.text = it
            subtextView.visibility = View.VISIBLE
        }
        item.topMarginRes?.let {
            val params = constraintLayout.layoutParams as RecyclerView.LayoutParams
            params.topMargin = itemView.resources.getDimensionPixelSize(it)
            constraintLayout.layoutParams = params
        }
        item.leftMarginRes?.let {
            val p2 = titleView.layoutParams as ConstraintLayout.LayoutParams
            p2.leftMargin = itemView.resources.getDimensionPixelSize(it)
            titleView.layoutParams = p2
            // The subtext gets the left margin only when visible, which relies on the subtext
            // block above running first.
            if (subtextView.visibility == View.VISIBLE) {
                val p3 = subtextView.layoutParams as ConstraintLayout.LayoutParams
                p3.leftMargin = itemView.resources.getDimensionPixelSize(it)
                subtextView.layoutParams = p3
            }
        }

        // The right margin goes on the switch's own layout params, not on the row's.
        item.rightMarginRes?.let {
            switch?.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.rightMargin = itemView.resources.getDimensionPixelSize(it)
                layoutParams = params
            }
        }
    }
}
