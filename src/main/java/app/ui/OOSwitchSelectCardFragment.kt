/*
 * Shows the replacement card chosen for an account, and lets the user either reopen card selection
 * or check that card's eligibility. Views are bound in onCreateView, and onActivityCreated then
 * fills the lateinit fields from the arguments and reads the picked product from the hosting
 * OOSwitchActivity. The eligibility button calls the view model, whose apiState reaches
 * handleResult through OOSwitchEventObserver. One progress dialog is held in messageDialog while
 * loading and is dismissed before any error dialog or move to the confirmation screen.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchEligibilityResponse
import au.com.dorvevik.android.features.ooswitch.ui.main.OOSwitchActivity
import au.com.dorvevik.android.ui.BaseFragment

class OOSwitchSelectCardFragment : BaseFragment() {

    private lateinit var accountNo: String
    private lateinit var currentCreditLimit: String
    private lateinit var currentProductName: String
    private lateinit var currentProductFees: String
    private lateinit var currentProductPurchaseRate: String
    private lateinit var purchaseRate: String
    private lateinit var purchaseRateExtra: String
    private var messageDialog: StatusDialog? = null
    private lateinit var nextEligibleProductButton: Button
    private lateinit var newCardText: TextView
    private lateinit var hintNewCard: TextView

    /**
     * Created lazily, so the apiState observer is registered only when viewModel is first touched:
     * in onActivityCreated once a card is picked, or on the first eligibility check.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OoSwitchViewModel::class.java).apply {
            apiState.observe(this@OOSwitchSelectCardFragment, OOSwitchEventObserver(this@OOSwitchSelectCardFragment))
        }
    }

    internal fun handleResult(r: ApiResult<*>) {
        when (r) {
            is ApiResult.Success -> {
               // Assumes every Success carries an OOSwitchEligibilityResponse; any other payload
               // makes this cast throw ClassCastException.
               val response = (r.data as OOSwitchEligibilityResponse).response
               // A non-empty eligibilityError list is treated as ineligible, and only the first
               // entry's code is used.
               if(response.eligibilityError!=null && response.eligibilityError.isNotEmpty()){
                   val code = response.eligibilityError[0].code
                   messageDialog?.dismiss()
                   messageDialog = null
                   // The view model maps the code to the error key whose body the dialog shows.
                   code?.let { openErrorDialog(viewModel.getEventName(it)) };
                   // A first error with no code falls back to the same fixed key used for failures
                   // below.
                   if(code==null){
                       openErrorDialog("E80");
                   }

               }else{
                   messageDialog?.dismiss()
                   messageDialog = null
                   // With no errors, the account and current product details are passed as
                   // arguments to the confirmation fragment, which replaces this screen.
                   OoSwitchConfirmFragment().withArgs { bundle ->
                       bundle.putString("key_account_no", accountNo)
                       bundle.putString("key_oo_current_credit_limit", currentCreditLimit)
                       bundle.putString("key_oo_current_product_name", currentProductName)
                       bundle.putString("key_oo_current_product_fees", currentProductFees)
                       bundle.putString("key_oo_current_product_purchase_rate",
                               currentProductPurchaseRate)
                       bundle.putString("key_oo_current_product_purchase_rate",
                               purchaseRate)
                       bundle.putString("key_oo_current_product_purchase_rate",
                               purchaseRateExtra)
                   }.also {
                       activity?.replaceFragment(it)
                   }
               }
            }
            is ApiResult.Error -> {
                messageDialog?.dismiss()
                messageDialog = null
                // Failures clear the progress dialog first so it doesn't stay under the error
                // dialog.
                DialogUtils.showErrorDialog(this, 10001, "E80")
            }
            is ApiResult.Loading -> {
                // Loading may be emitted more than once; the null check keeps it to a single
                // progress dialog until a later state dismisses it.
                if(messageDialog==null){
                    messageDialog = DialogUtils.showMessage(this,
                        getString(R.string.please_wait_dots),
                    )
                }
            }
            else -> {
                // Any other state is handled the same way as Error.
                messageDialog?.dismiss()
                messageDialog = null
                DialogUtils.showErrorDialog(this, 10001, "E80")
            }
        }
    }

    private fun openErrorDialog(errorCode: String) {
        // The !! operators throw if the fragment has no context or activity, for example after it
        // is detached.
        val builder = InfoDialogFragment.Builder(context!!)
        builder.setMessage(ErrorRegistry.getBody(errorCode))
        builder.show(activity?.supportFragmentManager!!, "INGDialogFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_one_off_switch, container, false)
        view.findViewById<TextView>(R.id.more_info_footer).apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Always dark grey; the throw fires only when the activity or its resources are null.
            setLinkTextColor(activity?.resources?.let { Color.DKGRAY }
                ?: throw NullPointerException())
        }
        hintNewCard = view.findViewById(R.id.hintNewCard)
        // The hint stays empty until a card has been picked.
        hintNewCard.text = ""
        hintNewCard.setOnClickListener { openCardSelection() }
        newCardText = view.findViewById(R.id.newCardText)
        newCardText.setOnClickListener { openCardSelection() }
        view.findViewById<ImageView>(R.id.forward_icon)
                .setOnClickListener { openCardSelection() }

        nextEligibleProductButton = view.findViewById(R.id.next_eligible_product)
        nextEligibleProductButton.setOnClickListener { changeCreditCard() }
        return view

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the views it changes below are already bound; a missing
        // argument becomes an empty string, so every lateinit field is set here.
        accountNo = arguments?.getString("key_account_no") ?: ""
        currentCreditLimit = arguments?.getString("key_oo_current_credit_limit") ?: ""
        currentProductName = arguments?.getString("key_oo_current_product_name") ?: ""
        currentProductFees = arguments?.getString("key_oo_current_product_fees") ?: ""
        currentProductPurchaseRate = arguments?.getString("key_oo_current_product_purchase_rate")
                ?: ""
        purchaseRate = arguments?.getString("key_oo_current_product_purchase_rate") ?: ""
        purchaseRateExtra = arguments?.getString("key_oo_current_product_purchase_rate") ?: ""
        // The activity's productName equals the select-a-card label until a card is chosen. With
        // productName "X", the hint shows the label, the card text shows "X", the button is
        // enabled and an analytics event naming the current product is sent.
        if((activity as OOSwitchActivity).productName!=this.getText(R.string.select_a_card_label)) {
            hintNewCard.text = this.getText(R.string.select_a_card_label)
            newCardText.text = (activity as OOSwitchActivity).productName
            nextEligibleProductButton.isEnabled = true
            viewModel.run {
                sendAnalytics("native_app:banking:account_detail:$currentProductName:change_credit_card:account")
            }
        }
    }

    /**
     * Only the account number is handed to card selection, which replaces this fragment.
     */
    private fun openCardSelection() {
        CardSelectionFragment().withArgs { bundle ->
            bundle.putString("key_account_no", accountNo)
        }.also {
            activity?.replaceFragment(it)
        }
    }

    private fun changeCreditCard() {
        // Both casts throw if the host isn't OOSwitchActivity; the outcome arrives later through
        // apiState into handleResult.
        viewModel.checkEligibility(accountNo, (activity as OOSwitchActivity).ruleId)
    }

    companion object
}
