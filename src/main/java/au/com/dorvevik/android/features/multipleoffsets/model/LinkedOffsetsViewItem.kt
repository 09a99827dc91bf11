/*
 * List row holding display strings and an unlink flag, and always reporting the same view type.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import app.ui.ListItem
import app.ui.ListItemType

data class LinkedOffsetsViewItem(
        val header : String,
        val accountName: String,
        val bsb: String,
        val accountNumber: String,
        val monthlySavedInterest: String,
        val isUnlink: Boolean = false
) : ListItem {
        /**
         * The ID comes from the data-class hashCode, so two items with identical fields share an
         * ID.
         */
        override fun getUniqueId(): Long {
                return hashCode().toLong()
        }

        override fun getViewType(): ListItemType {
                return ListItemType.MULTIPLE_OFFSET_SUMMARY_VIEW
        }

}
