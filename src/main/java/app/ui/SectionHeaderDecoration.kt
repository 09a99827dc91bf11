/*
 * Item decoration that draws section headers over a RecyclerView, using a SectionLookup to tell
 * which adapter positions start a section and which title each position belongs to. A single
 * header view is inflated lazily and reused throughout. getItemOffsets reserves headerOffsetRes
 * pixels above the first row of each section. onDraw measures the header to the list width, sets
 * its title and draws it wherever the title changes or a section starts. When the next section
 * begins just below the header, the header is shifted upward so it appears pushed out.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.R
import kotlin.math.max

class SectionHeaderDecoration(
        private val recyclerView: RecyclerView,
        private val ResourceLookup: SectionLookup
) : RecyclerView.ItemDecoration() {

    @LayoutRes
    var layoutRes = 2131558823

    @DimenRes
    var headerOffsetRes = 2131165404

    private var sectionHeaderId = R.id.section_header

    private val headerView by lazy {
        inflateHeader(recyclerView)
    }

    private val headerTitle by lazy {
        headerView.findViewById<View>(sectionHeaderId) as TextView
    }

    private fun inflateHeader(parent: RecyclerView): View {
        return LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (ResourceLookup.isSectionStart(pos)) {
            // makes sure the header is inflated
            headerView
            outRect.top = recyclerView.context.resources.getDimensionPixelSize(headerOffsetRes)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val header = headerView
        // The width is forced to the list width and the height is left unbounded, so the header
        // takes its natural height; getChildMeasureSpec subtracts the list padding.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        val childCount = parent.childCount
        if (childCount > 0) {
            var prevTitle = ""
            for (layoutPosition in 0 until childCount) {
                val child = parent.getChildAt(layoutPosition)
                val adapterPosition = parent.getChildAdapterPosition(child)
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    continue
                }
                val title = ResourceLookup.getSectionTitle(adapterPosition)
                // The title must be set on each pass because the one shared view is drawn several
                // times in a single frame with different text.
                headerTitle.text = title
                if (prevTitle != title || ResourceLookup.isSectionStart(adapterPosition)) {
                    val isStartOfNextView: Boolean
                    // Example: with a header height of 60, a child from top -20 to bottom 40, and
                    // a section starting at the next position, the offset is 60 - 40 = 20. The top
                    // is then max(0, -80) - 20 = -20, so the header is drawn partly off the top of
                    // the list.
                    if (child.bottom < header.height) {
                        isStartOfNextView = ResourceLookup.isSectionStart(adapterPosition + 1)
                    } else {
                        isStartOfNextView = false
                    }

                    // pushes the header up when the next section starts right below it
                    val verticalOffset: Int = when (isStartOfNextView) {
                        true -> {
                            header.height - child.bottom
                        }
                        false -> {
                            0
                        }
                    }

                    with(c) {
                        save()
                        // max keeps a header that belongs to rows scrolled near the top pinned at
                        // 0. Otherwise the header sits directly above its child.
                        val top = max(0, child.top - header.height).toFloat() - verticalOffset
                        translate(0f, top)
                        header.draw(c)
                        restore()
                    }
                    // Remembering the title stops later rows of the same section from drawing
                    // another header, unless isSectionStart marks them as a section start.
                    prevTitle = title
                }
            }
        }
    }
}
