/*
 * Holds display-ready text for one eligible card offer, shown as a list row of one fixed view
 * type.
 */
package au.com.dorvevik.android.features.ooswitch.model

import app.ui.ListItem
import app.ui.ListItemType

data class EligibleCardViewData(
        val ruleId: Int,
        val productName: String,
        val description: String,
        val annualFee: String,
        val purchaseRate: String,
        val installmentRate: String,
        val cashAdvanceRate: String,
        val interestRate: String,
        val currentFee: String,
        val currentInterestRate: String,
        val point1: String?,
        val point2: String?,
        val point3: String?,
        val point4: String?
) : ListItem {
    /**
     * Derived from the data class hashCode over all fields, so equal offers share an id and any
     * field change gives a new one.
     */
    override fun getUniqueId(): Long
        = this.hashCode().toLong()
    override fun getViewType(): ListItemType
        = ListItemType.SELECT_OO_CARD_ITEM
}
