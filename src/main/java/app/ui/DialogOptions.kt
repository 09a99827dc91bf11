/*
 * Gives DialogOption a copy that rebuilds the option through its full constructor, so a caller can
 * change some fields and keep the rest. It also gives DialogItem a factory whose defaults let
 * callers pass only the text. Both functions only forward their arguments, without checking or
 * changing them.
 */
package app.ui

import au.com.dorvevik.android.data.account.reward.model.IconItem
import au.com.dorvevik.android.model.ErrorObject

/**
 * Named-argument forms of DialogOption's and DialogItem's constructors: an argument left out keeps
 * the option's current value (copy) or the default DialogItem's mask constructor gives it.
 */
fun DialogOption.copy(
    requestCode: Int = this.requestCode,
    error: ErrorObject? = this.error,
    buttonType: DialogLayout = this.buttonType,
    title: String? = this.title,
    boldTitle: String? = this.boldTitle,
    message: String? = this.message,
    messageIcon: IconItem? = this.messageIcon,
    items: List<DialogItem> = this.items,
    negativeButtonText: String? = this.negativeButtonText,
    positiveButtonText: String? = this.positiveButtonText,
    hyperlinkSecondaryButtonIcon: Int? = this.hyperlinkSecondaryButtonIcon,
    hyperlinkPrimaryButtonIcon: Int? = this.hyperlinkPrimaryButtonIcon
) = DialogOption(requestCode, error, buttonType, title, boldTitle, message, messageIcon, items,
    negativeButtonText, positiveButtonText, hyperlinkSecondaryButtonIcon, hyperlinkPrimaryButtonIcon)

/**
 * Only text must be given, and every other argument falls back to the default in this signature.
 * The last constructor argument is always null here, so this form cannot set it.
 */
fun DialogItem(
    layoutMarginTop: Int? = null,
    iconItem: IconItem? = null,
    text: String,
    isBold: Boolean = false,
    fontSize: Int = 2131165355,
    textColor: Int = 2131099916,
    htmlFormatText: Boolean = false,
    endIconItem: IconItem? = null,
    endText: String? = null,
    lineHeight: Int? = null,
    textGravity: Int? = null,
    endTextGravity: Int? = null,
    layoutMarginBottom: Int? = null
) = DialogItem(layoutMarginTop, iconItem, text, isBold, fontSize, textColor, htmlFormatText, endIconItem,
    endText, lineHeight, textGravity, endTextGravity, layoutMarginBottom, null)
