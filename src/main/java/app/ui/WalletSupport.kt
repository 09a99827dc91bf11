package app.ui

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/*
 * The Google Pay screens' helpers under the names CardProvisioningConsentActivity gives them.
 */

/** The progress dialog over the activity. */
fun showLoading(activity: FragmentActivity, message: String): StatusDialog = DialogUtils.showMessage(activity, message)

/** The text of [text] in these resources. */
fun resolve(text: TextResource, resources: Resources): String = TextResolver.resolve(text, resources)

/** The generic "something went wrong" dialog, answered through [listener]. */
fun show(builder: ErrorDialogFragment.Builder, activity: AppCompatActivity, listener: ErrorDialogFragment.DialogListener) =
    builder.showGenericError(activity, listener)

/** A phone number as a dial URI: "555 010" gives "tel:555010". */
fun normalize(phoneNumber: String): String = "tel:" + phoneNumber.filter { !it.isWhitespace() }

/** Replaces the builder's option (the request code the listener is told). */
fun ErrorDialogFragment.Builder.optionKey(option: DialogOption) = apply {
    this.option = option
}

/**
 * The dialog row of a message set as HTML (IsIconRequired), with space above (icon) and below
 * (textSize), as the wallet's error dialogs build it.
 */
@Suppress("FunctionName", "LocalVariableName")
fun DialogItem(icon: Int?, IsIconRequired: Boolean, textSize: Int?, Message: String) =
    DialogItem(layoutMarginTop = icon, text = Message, htmlFormatText = IsIconRequired, layoutMarginBottom = textSize)
