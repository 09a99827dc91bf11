package app.ui

import android.widget.CompoundButton

/**
 * Builds the rows of the per-account notification settings screen: the account's switch and one
 * row per notification category with its state on the right.
 */
object ListItemsFactory {
    /**
     * A switch row with the title; the screen listens to every switch through its adapter, so a
     * listener given here is not kept by the row.
     */
    @JvmStatic
    fun createSwitchItemLarge(title: String, isChecked: Boolean, toggleOnChangeListener: CompoundButton.OnCheckedChangeListener? = null): ListItem =
        SwitchItem(title, isChecked, null, null, null, null, null, 4 or 8 or 16 or 64 or 128)

    /** A text row with a divider, and rightText at its end. */
    @JvmStatic
    fun createTextViewWithDivider(text: String, itemDivider: Boolean = true, rightText: String? = null): ListItem =
        TextViewWithDividerItem(text, null, 0, false, 0, 0, 0, null, null, null, rightText, null, false, 8191 and 1.inv() and 1024.inv())
}

/**
 * The notification screens' message row: space above it (a dimension), the text size (a
 * dimension), the message, set in bold when highlighted.
 */
fun DialogItem(topPadding: Int? = null, dialogType: Int = 2131165355, message: String, highlightText: Boolean = false) =
    DialogItem(layoutMarginTop = topPadding, text = message, isBold = highlightText, fontSize = dialogType)

/** A switch row as the notification settings screen builds it, every argument kept. */
fun SwitchItem(title: String, enabled: Boolean, firstId: Int?, secondId: Int?, thirdId: Int?, description: String?, tag: Any?) =
    SwitchItem(title, enabled, firstId, secondId, thirdId, description, tag, 0)
