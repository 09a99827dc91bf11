package app.ui

import androidx.appcompat.app.AppCompatActivity

/*
 * The unusual-transaction screen's two dialogs, on the dialog builder: "please call us"
 * (request 10011, answered by returning with or without the call prompt) and the error that
 * only closes (request 10013). CardDialogs builds them.
 */

fun ErrorDialogFragment.Builder.callUs(activity: AppCompatActivity, title: String, message: String): ErrorDialogFragment =
    CardDialogs.callSupport(this, activity, title, message)

fun ErrorDialogFragment.Builder.oops(activity: AppCompatActivity, title: String, message: String, action: String): ErrorDialogFragment =
    CardDialogs.unblockMessage(this, activity, title, message, action)
