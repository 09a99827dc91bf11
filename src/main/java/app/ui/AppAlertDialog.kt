package app.ui

import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

/**
 * The wallet screens' view of the error dialog their view models describe: the ErrorDialogFragment
 * the code-entry screen shows. Its listener is an ErrorDialogFragment listener that gets the
 * dialog's clicks with this view of the dialog.
 */
class AppAlertDialog(@JvmField val dialog: ErrorDialogFragment) {

    interface DialogListener : ErrorDialogFragment.DialogListener {

        fun onDialogPositiveButtonClick(dialog: AppAlertDialog, requestCode: Int)

        fun onDialogNegativeButtonClick(dialog: AppAlertDialog, requestCode: Int)

        fun onDialogListItemClick(dialog: AppAlertDialog, requestCode: Int, listView: ListView?, listItem: ListItem, position: Int)

        override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, requestCode: Int) =
            onDialogPositiveButtonClick(AppAlertDialog(dialog), requestCode)

        override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, requestCode: Int) =
            onDialogNegativeButtonClick(AppAlertDialog(dialog), requestCode)

        /** The dialog's rows are a RecyclerView, so there is no ListView to pass. */
        override fun onDialogListItemClick(dialog: ErrorDialogFragment, requestCode: Int, view: RecyclerView?, item: ListItem, position: Int) =
            onDialogListItemClick(AppAlertDialog(dialog), requestCode, null, item, position)
    }
}
