package app.ui

import androidx.fragment.app.Fragment

/** A loading dialog with the message over the fragment's screen. */
fun Fragment.showLoadingDialog(message: String): StatusDialog = DialogUtils.showLoadingDialog(this, message)

/** The error dialog of an error code, reported to the fragment's screen under the request code. */
fun Fragment.showErrorDialog(requestCode: Int, errorCode: String) = DialogUtils.showErrorDialog(this, requestCode, errorCode)
