package app.ui

import androidx.fragment.app.Fragment

/*
 * The support options screen's Kotlin names for DialogUtils' fragment dialogs: a status dialog
 * with a message, and the error of a code whose buttons report the request code to the fragment.
 */

fun Fragment.showStatusDialog(message: String): StatusDialog = DialogUtils.showMessage(this, message)

fun Fragment.showErrorDialog(requestCode: Int, errorCode: String) = DialogUtils.showErrorDialog(this, requestCode, errorCode)
