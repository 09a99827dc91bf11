/*
 * Binds a DialogItem into a recycled row with a leading icon, main text, trailing icon and
 * trailing text. Sizes and margins in the item are multiplied by the screen density and cut to
 * whole pixels before they go into layout params. The child views and both fonts are looked up
 * once per holder and reused on every later bind. Visibility of the optional views is reset on
 * each bind, but margins, sizes, gravities and text styling are only written when the item
 * supplies them.
 */
package app.ui

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import androidx.core.content.res.ResourcesCompat

class IconTextRowHolder(private val layoutId: Int, private val parent: ViewGroup) :
    ListItemViewHolder<ListItem>(layoutId, parent) {
    /**
     * Each lookup runs on first use and is then cached, so later binds of this recycled holder
     * skip findViewById.
     */
    private val linearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.linearLayout)
    }
    private val imageView by lazy {
        itemView.findViewById<ImageView>(R.id.imageView)
    }
    private val endImageView by lazy {
        itemView.findViewById<ImageView>(R.id.endImageView)
    }
    private val textView by lazy {
        itemView.findViewById<TextView>(R.id.textView)
    }
    private val endTextView by lazy {
        itemView.findViewById<TextView>(R.id.endTextView)
    }
    // bold font resource
    private val boldTypeface by lazy {
        // Loaded lazily with the icon view's context, so the font is read at most once per holder.
        ResourcesCompat.getFont(imageView.context, 2131296256)
    }
    // regular font resource
    private val regularTypeface by lazy {
        ResourcesCompat.getFont(imageView.context, 2131296257)
    }

    override fun bind(listItem: ListItem) {
        // Any item that is not a DialogItem makes this cast throw ClassCastException.
        val dialogItem = listItem as DialogItem

        dialogItem.layoutMarginTop?.let {
            // The cast throws unless the row's params are RecyclerView.LayoutParams.
            val layoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
            // The cast to Int truncates; for example, 5 at density 1.5 gives 7.5 and becomes 7 px.
            layoutParams.topMargin = (it * itemView.context.resources.displayMetrics.density).toInt()
            // Setting the params again makes the view request a new layout with the changed
            // margin.
            linearLayout.layoutParams = layoutParams
        }

        dialogItem.layoutMarginBottom?.let {
            val layoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = (it * itemView.context.resources.displayMetrics.density).toInt()
            linearLayout.layoutParams = layoutParams
        }

        // A null icon, end icon or end text hides its view; every other null field below leaves
        // the view's current value as it is.
        imageView.visibility = View.GONE
        // The icon view is shown whenever the icon item exists, even if its drawable is null.
        dialogItem.iconItem?.let {
            imageView.visibility = View.VISIBLE

            it.icon?.let { icon ->
                imageView.setImageDrawable(itemView.context.resolveDrawable(icon))
            }

            it.marginEnd?.let {
                val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = (it * itemView.context.resources.displayMetrics.density).toInt()
                imageView.layoutParams = layoutParams
            }

            it.iconSize?.let {
                val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                // For example, a 24 by 24 size at density 3.0 becomes 72 by 72 pixels.
                layoutParams.width = (it.width * itemView.context.resources.displayMetrics.density).toInt()
                layoutParams.height = (it.height * itemView.context.resources.displayMetrics.density).toInt()
                imageView.layoutParams = layoutParams
            }
        }

        endImageView.visibility = View.GONE
        dialogItem.endIconItem?.let {
            endImageView.visibility = View.VISIBLE

            it.icon?.let { icon ->
                endImageView.setImageDrawable(itemView.context.resolveDrawable(icon))
            }

            it.marginEnd?.let {
                val layoutParams = endImageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginEnd = (it * itemView.context.resources.displayMetrics.density).toInt()
                endImageView.layoutParams = layoutParams
            }

            it.marginTop?.let {
                val layoutParams = endImageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = (it * itemView.context.resources.displayMetrics.density).toInt()
                endImageView.layoutParams = layoutParams
            }

            it.gravity?.let {
                val layoutParams = endImageView.layoutParams as LinearLayout.LayoutParams
                // This is the icon's placement inside the LinearLayout, taken as an
                // android.view.Gravity flag set.
                layoutParams.gravity = it
                endImageView.layoutParams = layoutParams
            }

            it.iconSize?.let {
                val layoutParams = endImageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = (it.width * itemView.context.resources.displayMetrics.density).toInt()
                layoutParams.height = (it.height * itemView.context.resources.displayMetrics.density).toInt()
                endImageView.layoutParams = layoutParams
            }
        }

        // The HTML branch never sets color, size or typeface, so those keep whatever the last
        // plain bind of this holder left.
        if (dialogItem.htmlFormatText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Legacy mode splits block-level elements with blank lines, as the older
                // single-argument call does.
                textView.text = Html.fromHtml(dialogItem.text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(dialogItem.text)
            }
        } else {
            textView.text = dialogItem.text
            // textColor is a color resource id, read without a theme.
            textView.setTextColor(textView.context.resources.getColor(dialogItem.textColor))
            // getDimension already gives pixels for the current density, so the size is set in PX
            // units to avoid scaling it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.resources.getDimension(dialogItem.fontSize))
            if (dialogItem.isBold) {
                textView.typeface = boldTypeface
            } else {
                textView.typeface = regularTypeface
            }
        }

        dialogItem.lineHeight?.let {
            // TextView.setLineHeight exists only from API 28, so on older devices the line height
            // is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView.lineHeight = itemView.resources.getDimensionPixelSize(it)
            }
        }

        endTextView.visibility = View.GONE
        dialogItem.endText?.let {
            endTextView.visibility = View.VISIBLE
            endTextView.text = it
            // The end text reuses the main text's color and size resources, including when the
            // main text is HTML.
            endTextView.setTextColor(endTextView.context.resources.getColor(dialogItem.textColor))
            endTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, endTextView.context.resources.getDimension(dialogItem.fontSize))
        }

        dialogItem.textGravity?.let {
            val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
            // Sets where the text view sits within the row, not how text is aligned inside it.
            layoutParams.gravity = it
            textView.layoutParams = layoutParams
        }

        dialogItem.endTextGravity?.let {
            val layoutParams = endTextView.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = it
            endTextView.layoutParams = layoutParams
        }

        // Runs last, so a spannable replaces any HTML or plain text set above but keeps the
        // styling applied earlier.
        dialogItem.spannableCharSequence?.let {
            textView.text = it
        }
    }
}
