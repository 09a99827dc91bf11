package app.ui

import androidx.fragment.app.Fragment

/** A loading dialog with the message over the fragment's screen. */
fun Fragment.showLoadingDialog(message: String): StatusDialog = DialogUtils.showMessage(this, message)
