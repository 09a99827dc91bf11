/*
 * Handles reason choices on the spinner. It checks each choice against the current product through
 * the fragment's view model, then either shows the blocking error or enables confirm. It also
 * records the chosen text on the host activity.
 */
package app.ui

internal class ReasonSpinnerListener(fragment: OoSwitchReasonFragment, private val reasons: Array<String>) : SpinnerWithDetailsView.SpinnerListener {
    private val ooSwitchReasonFragment: OoSwitchReasonFragment = fragment
    override fun onItemSelected(selectedItem: Int) {
        // Disabled first so that a blocked reason leaves the button off.
        ooSwitchReasonFragment.confirmButton.isEnabled = false
        val productName = ooSwitchReasonFragment.arguments?.getString(OoSwitchReasonFragment.KEY_OO_CURRENT_PRODUCT_NAME).orEmpty()
        val errCode = ooSwitchReasonFragment.viewModel.getSelectionIndex(productName, selectedItem)
        if (errCode != -1) {
            ooSwitchReasonFragment.showError(errCode)
        } else {
            ooSwitchReasonFragment.confirmButton.isEnabled = true
        }

        // Runs even for blocked reasons; the host must be OOSwitchActivity or the cast throws.
        val accountActivity = ooSwitchReasonFragment.activity as OOSwitchActivity
        accountActivity.selectedReason = reasons[selectedItem]
    }

    override fun onDetails(details: String?) {
        // do nothing
    }

    override fun isSpecifyDetails(pos: Int): Boolean {
        return false
    }
}
