package app.ui

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R

class LinearTextRowViewHolder(@LayoutRes private val layoutRes: Int, private val parent: ViewGroup) :
    ListItemViewHolder<ListItem>(layoutRes, parent) {
    /**
     * Each view is looked up on first use and then cached for the life of this holder.
     */
    private val linearLayout by lazy { itemView.findViewById<View>(R.id.linearLayout) as LinearLayout }
    private val startTextView by lazy { itemView.findViewById<View>(R.id.startTextView) as TextView }
    private val startSubTextView by lazy { itemView.findViewById<View>(R.id.startSubTextView) as TextView }
    private val endTextView by lazy { itemView.findViewById<View>(R.id.endTextView) as AppCompatTextView }
    private val defaultTopMargin by lazy { (linearLayout.layoutParams as RecyclerView.LayoutParams).topMargin }

    @SuppressLint("SetTextI18n")
    override fun bind(item: ListItem) {
        with(item as TextViewWithSubAndEndTextItem) {
            // layoutMarginTop is in dp and is converted with the screen density and truncated,
            // e.g. 3 dp at density 2.75 gives 8.25, stored as 8 px.
            val defaultMarginPx = defaultTopMargin
            layoutMarginTop?.let {
                with(linearLayout) {
                    // The cast assumes linearLayout is the item root placed directly in the
                    // RecyclerView.
                    val params = layoutParams as RecyclerView.LayoutParams
                    val scale = itemView.context.resources.displayMetrics.density
                    val marginPx = (it * scale).toInt()

                    params.topMargin = marginPx
                    layoutParams = params
                }
            } ?: run {
                val params = linearLayout.layoutParams as RecyclerView.LayoutParams
                params.topMargin = defaultMarginPx
                linearLayout.layoutParams = params
            }

            // On API 24+ LEGACY mode matches the one-argument fromHtml used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                startTextView.text = Html.fromHtml(this.startText, Html.FROM_HTML_MODE_LEGACY)
                startSubTextView.text = Html.fromHtml(this.subText, Html.FROM_HTML_MODE_LEGACY)
                endTextView.text = Html.fromHtml(this.endText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                startTextView.text = Html.fromHtml(this.startText)
                @Suppress("DEPRECATION")
                startSubTextView.text = Html.fromHtml(this.subText)
                @Suppress("DEPRECATION")
                endTextView.text = Html.fromHtml(this.endText)
            }

            // The check uses the raw string, so markup with no visible text still counts as
            // non-empty.
            if (this.subText.isEmpty()) {
                startSubTextView.hide()
            } else {
                startSubTextView.visibility = View.VISIBLE
            }
        }
    }
}
