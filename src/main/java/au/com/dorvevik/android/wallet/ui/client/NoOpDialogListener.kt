package au.com.dorvevik.android.wallet.ui.client

import androidx.recyclerview.widget.RecyclerView
import app.ui.ErrorDialogFragment
import app.ui.ListItem

/**
 * Should a caller not care about the state of the dialog but are still required to provide
 *  a DialogListener, they can make use of this object instead.
 */
class NoOpDialogListener internal constructor() : ErrorDialogFragment.DialogListener {

    /**
     * All three callbacks ignore their arguments. The constructor is internal, so only this module
     * can create instances.
     */
    override fun onDialogPositiveButtonClick(
        dialog: ErrorDialogFragment,
        which: Int
    ) {
        // Noop
    }

    override fun onDialogNegativeButtonClick(
        dialog: ErrorDialogFragment,
        which: Int
    ) {
        // Noop
    }

    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        whichButton: Int,
        list: RecyclerView?,
        item: ListItem,
        position: Int
    ) {
        // Noop
    }
}
