/*
 * Routes clicks from the article list. The send-message button opens MessageComposeActivity. A
 * related-question row first records a tracking event with its title, then opens that article in a
 * new ArticleDetailsActivity if its data is a non-blank string id. Clicks on any other view do
 * nothing.
 */
package au.com.dorvevik.android.features.helpandsupport

import android.view.View
import au.com.dorvevik.android.R
import au.com.dorvevik.android.message.MessageComposeActivity
import app.ui.ListItem
import app.ui.OnListItemClickListener
import app.ui.TextViewWithDataItem

class ListItemClickListener(private val activity: ArticleDetailsActivity) : OnListItemClickListener {

    override fun onListItemClicked(view: View, listItem: ListItem, position: Int) {
        when (view.id) {
            R.id.negativeButton -> {
                MessageComposeActivity.start(activity)
            }

            R.id.textview_item_with_divider -> {
                if (listItem is TextViewWithDataItem) {
                    ArticleDetailsActivity.trackFaqView(activity, listItem.body.text)

                    val articleId = listItem.data as? String

                    if (!articleId.isNullOrBlank()) {
                        ArticleDetailsActivity.start(activity, articleId!!)
                    }
                }
            }

            else -> Unit
        }
    }
}
