/*
 * Link handler whose refresh starts DynamicCvvDetailsActivity from the card details screen,
 * attached to the "Learn more" span.
 */
package app.ui

import android.content.Intent
import au.com.dorvevik.android.features.digitalcardissuance.DynamicCvvDetailsActivity

class DynamicCvvNavigator constructor(
    private val activity: CardDetailsActivity
) : LinkSpanHandler {
    override fun refresh() {
        Intent(activity, DynamicCvvDetailsActivity::class.java).let {
            activity.startActivity(it)
        }
    }
}
