/*
 * Answers the error dialog shown when loading cards fails: the positive button tries to open the
 * dialer with the support number, the negative button only dismisses, and list item clicks are
 * ignored.
 */
package au.com.dorvevik.android.features.digitalcardissuance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialerUtils
import app.ui.ErrorDialogFragment
import app.ui.ListItem

class ManageCardActivityErrorDialogListener(private val activity: ManageCardActivity) : ErrorDialogFragment.DialogListener {
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(DialerUtils.formatTelNumber("130 000"))))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial; nothing to open.
        }
        // Runs after the try block whether or not a dialer was found, so the dialog always closes.
        dialog.dismiss()
    }

    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
        dialog.dismiss()
    }

    override fun onDialogListItemClick(dialog: ErrorDialogFragment, selectedItem: Int,
                                       listView: RecyclerView?, listItem: ListItem, position: Int) {
    }
}
