/*
 * Shows the screen where the user picks a reason for changing card, then passes the current
 * account details on to the card-selection screen. onCreateView inflates the layout, shows the
 * credit limit from the arguments, and wires the compare-cards link and the confirm button.
 * onActivityCreated gets OoSwitchViewModel, copies the arguments into fields and fills the reasons
 * spinner. ReasonSpinnerListener reads this fragment's viewModel and confirmButton, so both must
 * be set before a selection arrives.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.ui.BaseFragment

class OoSwitchReasonFragment : BaseFragment() {
    /**
     * Filled from the arguments in onActivityCreated and passed on unchanged when confirm is
     * pressed; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var accountNo: String
    private lateinit var creditLimit: String
    private lateinit var productName: String
    private lateinit var productFees: String
    private lateinit var productPurchaseRate: String
    private lateinit var productPurchaseRateAlt: String
    private lateinit var productPurchaseRateExtra: String
    /**
     * Internal so ReasonSpinnerListener can check a selection and turn the button on or off.
     */
    internal lateinit var viewModel: OoSwitchViewModel
    internal lateinit var confirmButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_ooswitch_reason, container, false)
        val creditLimitDisplay = fragmentView.findViewById<TextView>(R.id.switchReasonDisplayLimit)
        creditLimitDisplay.text = getString(R.string.ooswitch_known_limit, arguments?.getString(KEY_OO_CURRENT_CREDIT_LIMIT))
        val compareCards = fragmentView.findViewById<TextView>(R.id.compareCardsLink)
        compareCards.setOnClickListener { openCompareCards() }
        confirmButton = fragmentView.findViewById(R.id.confirm_select_reason)
        confirmButton.setOnClickListener { showOoSwitchFragment() }
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[OoSwitchViewModel::class.java]
        // orEmpty turns a missing key or a null arguments bundle into an empty string, so every
        // lateinit field is set here.
        accountNo = arguments?.getString(KEY_ACCOUNT_NO).orEmpty()
        creditLimit = arguments?.getString(KEY_OO_CURRENT_CREDIT_LIMIT).orEmpty()
        productName = arguments?.getString(KEY_OO_CURRENT_PRODUCT_NAME).orEmpty()
        productFees = arguments?.getString(KEY_OO_CURRENT_PRODUCT_FEES).orEmpty()
        productPurchaseRate = arguments?.getString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE).orEmpty()
        productPurchaseRateAlt = arguments?.getString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE).orEmpty()
        productPurchaseRateExtra = arguments?.getString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE).orEmpty()

        // The order of this array fixes the spinner positions that
        // OoSwitchViewModel.getSelectionIndex tests, so reordering it changes which reasons are
        // blocked.
        val reasonsArray = resources.getStringArray(R.array.ooswitch_reasons)

        // When the fragment has no host activity, the spinner gets no adapter and no listener.
        activity?.let { hostActivity ->
            val spinnerAdapter = HighlightingArrayAdapter(hostActivity, reasonsArray)
            spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item
            )
            // Looked up in the host activity's view hierarchy rather than in the inflated fragment
            // view.
            val spinner: SpinnerWithDetailsView = hostActivity.findViewById(R.id.ooswitch_reasons_spinner)

            spinner.apply {
                // The listener gets the reasons array so it can turn a selected position into the
                // reason text.
                setOnItemSelectedListener(ReasonSpinnerListener(this@OoSwitchReasonFragment, reasonsArray))
                adapter = spinnerAdapter
            }
        }
        viewModel.sendAnalytics("native_app:banking:account_detail:$productName:change_credit_card")
    }

    private fun openCompareCards() {
        WebNavigator.navigate(
            this,
            "${viewModel.httpClient.getBaseUrl()}/credit-cards/compare-credit-cards.html?appType=mobileapp"
        )
    }

    /**
     * Creates the card-selection fragment with the stored values as its arguments and swaps it
     * into the activity container. Adding it to the back stack lets Back return here, and the last
     * two animations play on that return.
     */
    private fun showOoSwitchFragment() {
        val fragment = OOSwitchSelectCardFragment().apply {
            val bundle = Bundle().apply {
                putString(KEY_ACCOUNT_NO, accountNo)
                putString(KEY_OO_CURRENT_CREDIT_LIMIT, creditLimit)
                putString(KEY_OO_CURRENT_PRODUCT_NAME, productName)
                putString(KEY_OO_CURRENT_PRODUCT_FEES, productFees)
                putString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE, productPurchaseRate)
                putString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE, productPurchaseRateAlt)
                putString(KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE, productPurchaseRateExtra)
            }
            arguments = bundle
        }

        activity?.let { hostActivity ->
            hostActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Maps an error code from getSelectionIndex to its message, for example
     * ERROR_TO_RALP_NOT_ALLOWED (1) to the ooswitch_to_ralp text. Any other code gives an empty
     * message, so no dialog is shown.
     */
    internal fun showError(errCode: Int) {
        val title = getString(R.string.ooswitch_cannot_switch_title)
        val message = when (errCode) {
            OoSwitchViewModel.ERROR_TO_RGOLD_NOT_ALLOWED -> {
                getString(R.string.ooswitch_to_rgold)
            }
            OoSwitchViewModel.ERROR_TO_RALP_NOT_ALLOWED -> {
                getString(R.string.ooswitch_to_ralp)
            }
            OoSwitchViewModel.ERROR_TO_LR_NOT_ALLOWED -> {
                getString(R.string.ooswitch_to_rate)
            }
            else -> {
                ""
            }
        }

        if (title.isNotEmpty() && message.isNotEmpty()) {
            // Needs the fragment to be attached, since requireContext throws when it is not.
            ErrorDialogFragment.builder(requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setButtonType(DialogLayout.SINGLE_INDIGO)
                    .setPositiveButtonText(getString(R.string.i_g_got_it))
                    .show(activity?.supportFragmentManager!!, "INGDialogFragment")
        }
    }

    /**
     * Argument keys shared by this fragment, the card-selection fragment it opens and
     * ReasonSpinnerListener.
     */
    companion object {
        const val KEY_ACCOUNT_NO = "key_account_no"
        const val KEY_OO_CURRENT_CREDIT_LIMIT = "key_oo_current_credit_limit"
        const val KEY_OO_CURRENT_PRODUCT_NAME = "key_oo_current_product_name"
        const val KEY_OO_CURRENT_PRODUCT_FEES = "key_oo_current_product_fees"
        const val KEY_OO_CURRENT_PRODUCT_PURCHASE_RATE = "key_oo_current_product_purchase_rate"
    }
}
