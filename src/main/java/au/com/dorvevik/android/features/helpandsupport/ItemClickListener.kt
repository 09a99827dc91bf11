/*
 * Handles clicks on list rows with the divider-text view id. A TextViewWithDataItem whose data is
 * a non-blank string is treated as a URL destination and opened through the fragment's presenter
 * navigator. The click is then tracked as an FAQ view under the row's body text.
 */
package au.com.dorvevik.android.features.helpandsupport

import android.view.View
import au.com.dorvevik.android.R
import app.ui.Destination
import app.ui.ListItem
import app.ui.OnListItemClickListener
import app.ui.TextViewWithDataItem

class ItemClickListener(private val fragment: PopularSearchesFragment) : OnListItemClickListener {

    override fun onListItemClicked(view: View, item: ListItem, position: Int) {
        val it = item
        when(view.id) {
            R.id.textview_item_with_divider -> {
                // Header rows are TextViewWithDividerItem, so only FAQ rows pass this check; a
                // null or blank id then stops before navigation or tracking.
                if(it is TextViewWithDataItem) {
                    val faqId = it.data as? String
                    if(faqId == null || faqId.isBlank()) {
                        return
                    }

                    val destination = Destination.UrlDestination(faqId)
                    fragment.apply {
                        presenter.navigator.navigate(destination)
                        trackFaqView(this, (it).body.text)
                    }
                }
            }
        }
    }

}
