package app.ui

import android.app.Activity
import android.view.View

/** The error dialog a retry action is given, so that it can close it. */
typealias UIKitDialog = ErrorDialog

/**
 * Error dialogs of the notification settings screens: the dialog of an error code, whose button
 * runs a retry action with the dialog when one is given, and otherwise only closes it.
 */
object NotificationErrorDialogs {
    @JvmStatic
    @JvmOverloads
    fun showError(activity: Activity, errorCode: String, retryAction: ((UIKitDialog) -> Unit)? = null): UIKitDialog {
        val dialog = ErrorDialog(activity)
        dialog.errorObject = ErrorRegistry.getError(errorCode)
        if (retryAction != null) {
            dialog.positiveListener = View.OnClickListener { retryAction(dialog) }
        }
        dialog.build()
        dialog.show()
        return dialog
    }
}
