package app.ui

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import au.com.dorvevik.android.R
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class TextWithDividerViewHolder(
        @LayoutRes layoutRes: Int,
        parent: ViewGroup
) : ListItemViewHolder<ListItem>(layoutRes, parent) {

    @SuppressLint("InflateParams")
    override fun bind(item: ListItem) {
        // Unchecked cast: any other ListItem type throws ClassCastException.
        with (item as TextViewWithDividerItem) {
            bindText(item)
        }
    }

    private fun bindText(item: TextViewWithDividerItem) {
        block@ with (item) {
            val text = itemView.findViewById<TextView>(R.id.textview_item_with_divider_text_view)
            val endText = itemView.findViewById<TextView>(R.id.textview_item_with_divider_end_text_view)
            val imageView = itemView.findViewById<ImageView>(R.id.textview_item_with_divider_end_image_view)

            //If plain text does not exists then use the html text
            item.text?.also {
                //plain text takes priority
                text.text = it
            } ?: run {
                // Font and text colour are applied only on the HTML path; plain text keeps the
                // typeface and colour from the layout.
                val defaultTypeface = if (useBoldFont) R.font.product_sans_bold else R.font.product_sans_medium
                val typeface = ResourcesCompat.getFont(itemView.context, defaultTypeface)
                text.typeface = typeface
                text.setTextColor(ContextCompat.getColor(itemView.context, textColorAttr))

                // FROM_HTML_MODE_LEGACY on API 24+ keeps the same parsing as the one-argument call
                // used below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text.text = Html.fromHtml(item.htmlText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    text.text = Html.fromHtml(item.htmlText)
                }
            }

            // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
            // second time.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.context.resources.getDimension(textSizeRes))
            val pBottom = itemView.resources.getDimensionPixelSize(paddingBottomRes)
            // Each setPadding call keeps the current values of the other sides, so setting bottom
            // and then top leaves both in place.
            text.setPadding(text.paddingLeft, text.paddingTop, text.paddingRight, pBottom)
            val pTop = itemView.resources.getDimensionPixelSize(paddingTopRes)
            text.setPadding(text.paddingLeft, pTop, text.paddingRight, text.paddingBottom)

            // The right padding changes only when an end resource is given; otherwise it keeps its
            // current value.
            paddingEndRes?.let {
                val pEnd = itemView.resources.getDimensionPixelSize(it)
                text.setPadding(text.paddingLeft, text.paddingTop, pEnd, text.paddingBottom)
            }

            // Line height is not applied below API 28.
            lineHeightRes?.let { lineHeight ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    text.lineHeight = itemView.resources.getDimensionPixelSize(lineHeight)
                }
            }

            item.endText?.also {
                endText.visibility = View.VISIBLE
                endText.text = it
                // The end text uses the same size resource as the main text.
                endText.setTextSize(TypedValue.COMPLEX_UNIT_PX, endText.context.resources.getDimension(textSizeRes))
            } ?: run {
                endText.visibility = View.GONE
            }
            endTextColorAttr?.also {
                val color = ContextCompat.getColor(itemView.context, it)
                endText.setTextColor(color)
            }

            if (showEndImage) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }

            // The same resource sets both start and end margins. The cast requires the image's
            // parent to be a RelativeLayout.
            imageMarginRes?.also {
                val mImageView = itemView.findViewById<ImageView>(R.id.list_item_image_view)
                val lp = mImageView.layoutParams as RelativeLayout.LayoutParams
                lp.marginEnd = itemView.resources.getDimensionPixelSize(it)
                lp.marginStart = itemView.resources.getDimensionPixelSize(it)
                mImageView.layoutParams = lp
            }
        }
    }
}
