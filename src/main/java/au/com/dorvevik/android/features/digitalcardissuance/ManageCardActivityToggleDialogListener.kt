/*
 * Answers the hold or unhold confirmation for one toggled switch and account. The positive button
 * asks the view model to change the hold, and the negative button sets the switch back to the
 * account's current hold state; both dismiss first.
 */
package au.com.dorvevik.android.features.digitalcardissuance

import androidx.recyclerview.widget.RecyclerView
import au.com.dorvevik.android.model.AccountDetailModel
import app.ui.ErrorDialogFragment
import app.ui.ListItem
import app.ui.ManageCardViewModel
import androidx.appcompat.widget.SwitchCompat

class ManageCardActivityToggleDialogListener(private val v :SwitchCompat, private val activity: ManageCardActivity, private val account: AccountDetailModel) : ErrorDialogFragment.DialogListener {

    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
        dialog.dismiss()
        when (selectedItem) {
            // 10001 calls holdCard with false and 10002 with true; any other code only dismisses.
            10001 -> activity.viewModel.value.holdCard(false, account)
            10002 -> activity.viewModel.value.holdCard(true, account)
        }
    }

    override fun onDialogNegativeButtonClick(dialog: ErrorDialogFragment, selectedItem: Int) {
        dialog.dismiss()
        // Undoes the user's flip, so the switch matches the hold state held for the account.
        v.setChecked(ManageCardViewModel.isCardHeldByCustomer(account))
    }

    override fun onDialogListItemClick(dialog: ErrorDialogFragment, selectedItem: Int,
                                       listView: RecyclerView?, listItem: ListItem, position: Int) {
    }
}
