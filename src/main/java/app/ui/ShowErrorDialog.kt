package app.ui

import androidx.fragment.app.FragmentActivity
import au.com.dorvevik.android.model.ErrorObject

/**
 * The error dialog fragment over the activity, for the request code, with the text given as its
 * body; its buttons reach the activity's ErrorDialogFragment.DialogListener.
 */
fun showErrorDialog(activity: FragmentActivity, requestCode: Int, message: String) =
    DialogUtils.showErrorDialog(activity, requestCode, ErrorObject().apply { body = message })
