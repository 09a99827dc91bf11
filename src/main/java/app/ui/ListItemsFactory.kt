package app.ui

import android.webkit.WebViewClient
import au.com.dorvevik.android.data.account.reward.model.IconItem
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

/**
 * A switch row as the notification settings screen builds it: the title, the state, the
 * description under it and the tag (a sub-category's id). The screen passes its divider and switch
 * drawables in the three id places, but the row (ToggleViewHolder) reads those places as margin
 * dimensions and draws its own divider and switch, so the drawables are not kept.
 */
fun SwitchItem(title: String, enabled: Boolean, iconRes: Int?, thumbRes: Int?, trackIconRes: Int?, description: String?, tag: Any?) =
    SwitchItem(title, enabled, null, null, null, description, tag, 4 or 8 or 16)

/**
 * The push notification screen's switch row: the title and the switch's state. The row's switch
 * takes the theme's colours (its holder sets none), so the two colours are not kept.
 */
fun SwitchItem(title: String, isChecked: Boolean, trackColor: Int, thumbColor: Int) =
    SwitchItem(title, isChecked, null, null, null, null, null, 4 or 8 or 16 or 64 or 128)

/**
 * An account row of the push notification screen: the account's name, its number (or card
 * number), its notification status, and its account number as the row's data, which a tap opens.
 * The row's layout draws no icon of its own, so the icon and its tint are not kept.
 */
fun PushNotificationsAccountItem(accountName: String, accountType: String, notificationStatus: String, clickBehaviour: Any?, icon: Int, iconTint: Int) =
    PushNotificationsAccountItem(accountName, accountType, notificationStatus, clickBehaviour, null, null)

/**
 * The notification settings screen's section heading: space above it in dp, the text (bold when
 * highlighted) and the icon before it (a drawable).
 */
fun DialogItem(topPadding: Int, iconItem: Nothing?, message: String, highlightText: Boolean, icon: Int) =
    DialogItem(layoutMarginTop = topPadding, iconItem = IconItem(icon), text = message, isBold = highlightText)

/**
 * The help screens' text row: the title in the given colour, bold when textStyle is set, with
 * space above it in dp.
 */
fun DialogItem(title: String, titleColorResId: Int = 2131099916, textStyle: Boolean = false, paddingTopDefault: Int? = null) =
    DialogItem(layoutMarginTop = paddingTopDefault, text = title, isBold = textStyle, textColor = titleColorResId)

/**
 * The article row: the page's HTML in a web view, with a divider under it when asked. (The text is
 * taken as a CharSequence so that this stays apart from the row's own constructor.)
 */
fun WebViewItem(htmlText: CharSequence, webViewClient: WebViewClient, showDivider: Boolean): ListItem =
    JavaWebViewItem(htmlText.toString(), webViewClient, showDivider)

private typealias JavaWebViewItem = WebViewItem

/**
 * A header row of the help screens: the text in the given size (a dimension), above the row's
 * divider, with the default top padding.
 */
fun TextViewWithDividerItem(text: String, textSize: Int = 2131165355, showDivider: Boolean = true, paddingTopDefault: Boolean = true): ListItem =
    TextViewWithDividerItem(text, null, textSize, false, 0, 0, 0, null, null, null, null, null, false, 8191 and 1.inv() and 4.inv())

/** The text of a row in the given colour, under either of the names the help screens use. */
fun TextViewProp(text: String, textColor: Int = 2131099916, textColorResId: Int = textColor) =
    TextViewProp(text, null, textColorResId, null, 0, 2 or 8 or 16)

/** A row with its text and its data (an article id), with the row's divider. */
fun TextViewWithDataItem(prop: TextViewProp, data: Any?) = TextViewWithDataItem(prop, data, true, 4)

/**
 * A button row; the primary button is the enabled one. (A call with two plain arguments reaches
 * the row's own constructor.)
 */
fun SingleButtonItem(text: String, isPrimary: Boolean?): ListItem = JavaSingleButtonItem(text, isPrimary == true)

private typealias JavaSingleButtonItem = SingleButtonItem
