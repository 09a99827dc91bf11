/*
 * Builds a two-column table from a TableLayoutItem on each bind. Every row entry gives a key
 * TextView and a value TextView, each styled from that entry's own font, size, colour and padding
 * settings. The row is then appended to the table in the item view, and weights make the two
 * columns share the row width equally.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import au.com.dorvevik.android.R
import androidx.core.content.res.ResourcesCompat

/**
 * Each bind replaces the table's rows with one TableRow per entry in item.rows.
 */
class DetailTableViewHolder(private val layoutId: Int, private val container: ViewGroup) : ListItemViewHolder<ListItem>(layoutId, container) {
    private val tableLayout by lazy { itemView.findViewById<TableLayout>(R.id.tableLayout) }

    override fun bind(item: ListItem) {
        // Casts in place so the rest of bind can read rows; binding any other ListItem type throws
        // ClassCastException.
        item as TableLayoutItem
        // Clears the previous bind's rows first, otherwise a reused holder would keep them and
        // append the new ones after.
        tableLayout.removeAllViews()
        item.rows.forEach {
            val tableRow = TableRow(itemView.context)

            val textViewKey = TextView(itemView.context)
            val textViewValue = TextView(itemView.context)

            textViewKey.text = it.key.text
            textViewKey.typeface = when (it.key.bold) {
                true -> ResourcesCompat.getFont(itemView.context, 2131296256)

                false -> ResourcesCompat.getFont(itemView.context, 2131296257)
            }
            // getDimension already returns pixels, so the size is set in px to avoid it being
            // scaled a second time.
            textViewKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewKey.context.resources.getDimension(it.key.fontSize))
            textViewKey.setTextColor(textViewKey.context.resources.getColor(it.key.textColor))
            // paddingTop is taken as dp, scaled by screen density and truncated by toInt: 6 at
            // density 2.75 gives 16.5, so 16 px.
            val paddingTop_d = (it.key.paddingTop * itemView.context.resources.displayMetrics.density)
                    .toInt()
            textViewKey.setPadding(textViewKey.paddingLeft, paddingTop_d,
                    textViewKey.paddingRight, textViewKey.paddingBottom)
            // A fixed 20 dp end padding keeps a gap before the value column; this second
            // setPadding reads back the top padding set just above, so that padding is kept.
            val paddingEnd_d = (20 * itemView.context.resources.displayMetrics.density).toInt()
            textViewKey.setPadding(textViewKey.paddingLeft, textViewKey.paddingTop, paddingEnd_d,
                    textViewKey.paddingBottom)
            tableRow.addView(textViewKey)
            // Read only after addView, because the row supplies TableRow layout params (a
            // LinearLayout.LayoutParams subclass) at that point; weight 1 with width 0 gives each
            // column half the row.
            val keyParams = textViewKey.layoutParams as LinearLayout.LayoutParams
            keyParams.weight = 1f
            keyParams.width = 0
            textViewKey.layoutParams = keyParams

            textViewValue.typeface = when (it.value.bold) {
                true -> ResourcesCompat.getFont(itemView.context, 2131296256)

                false -> ResourcesCompat.getFont(itemView.context, 2131296257)
            }
            textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewValue.context.resources.getDimension(it.value.fontSize))
            textViewValue.setTextColor(textViewValue.context.resources.getColor(it.value.textColor))

            val paddingTop_d1 = (it.value.paddingTop * itemView.context.resources.displayMetrics.density)
                    .toInt()
            textViewValue.setPadding(textViewValue.paddingLeft, paddingTop_d1,
                    textViewValue.paddingRight, textViewValue.paddingBottom)

            // first line and following lines get different text sizes
            val text = if (it.value.hasSubText) {
                // Each line gets an absolute size span, one size for the first line and another
                // for the rest. The first step returns its line alone, dropping the empty seed,
                // and later steps append a newline plus the line, so "A\nB\nC" gives three lines
                // with B and C sharing a size.
                it.value.text.lineSequence().toList().foldIndexed<String, CharSequence>("") { idx, acc, line ->
                    val spannableString = SpannableString(line)
                    if (idx == 0) {
                        spannableString.setSpan(AbsoluteSizeSpan(itemView.context.resources.getDimensionPixelSize(2131165356)), 0, line.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    } else {
                        spannableString.setSpan(AbsoluteSizeSpan(itemView.context.resources.getDimensionPixelSize(2131165371)), 0, line.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    if (idx == 0) spannableString else TextUtils.concat(acc, "\n", spannableString)
                }
            } else {
                it.value.text
            }
            textViewValue.text = text

            tableRow.addView(textViewValue)
            val valueParams = textViewValue.layoutParams as LinearLayout.LayoutParams
            valueParams.weight = 1f
            valueParams.height = TableRow.LayoutParams.WRAP_CONTENT
            valueParams.width = 0
            textViewValue.layoutParams = valueParams

            tableLayout.addView(tableRow)
        }
    }
}
