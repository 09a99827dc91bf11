/*
 * Shows the confirmation screen for switching a credit card account to another product. It fills
 * the current-card and new-card panels, picks a disclaimer block based on the target product, and
 * enables the confirm button only when the required checkboxes are ticked. Confirming opens a
 * two-button dialog; accepting it builds a switch request and passes it to the view model. Results
 * arrive on the view model's apiState through ResultObserver and are handled by
 * handleSwitchResult: a loading dialog first, then either a success message followed by a delayed
 * refresh broadcast and activity finish, or an error dialog. The host must be
 * ChangeCreditCardActivity, and onCreateView must run before onActivityCreated, which reads the
 * views it binds.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchPerformSwitchRequest
import au.com.dorvevik.android.features.ooswitch.model.OOSwitchPerformSwitchResponse
import au.com.dorvevik.android.ui.BaseFragment
import java.util.ArrayList
import java.util.HashMap
import androidx.recyclerview.widget.RecyclerView as ItemListView

class OoSwitchFragment : BaseFragment(),
    ErrorDialogFragment.DialogListener {

    /**
     * Assigned by a cast in onActivityCreated. It supplies the target product's name, fee, rates,
     * limit, fee date, reason and rule id that the panels, disclaimers and request read.
     */
    private lateinit var changeCardActivity: ChangeCreditCardActivity
    /**
     * Created lazily on first access, and the apply block registers ResultObserver on apiState at
     * that moment with this fragment as lifecycle owner. Observation therefore begins with the
     * first use of viewModel, which is the panel setup in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OoSwitchViewModel::class.java)
            .apply {
                apiState.observe(
                    this@OoSwitchFragment,
                    ResultObserver()
                )
            }
    }

    /**
     * Null means no status dialog is showing. The Loading case checks this so repeated emissions
     * do not stack dialogs, and the failure paths reset it to null.
     */
    private var loadingDialog: StatusDialog? = null

    /**
     * Read from the arguments and sent as selectedProduct in the switch request. It falls back to
     * an empty string when the argument is absent.
     */
    private lateinit var accountNo: String

    private lateinit var productName: String
    private lateinit var currentPurchaseRate: String
    private lateinit var purchaseRate: String
    /**
     * creditLimit fills disclaimer point2 in both branches. productName from the arguments appears
     * in both analytics names.
     */
    private lateinit var creditLimit: String

    /**
     * The visibility of this section decides two things: whether the rewards checkbox must be
     * ticked before confirming, and whether the rewards terms id is added to the request.
     */
    private lateinit var rewardsPdsSection: LinearLayout

    private lateinit var agreeTcCheckbox: CheckBox
    private lateinit var readRewardsCheckbox: CheckBox
    private lateinit var confirmButton: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_oo_switch, container, false)
        rewardsPdsSection = view.findViewById(R.id.read_rewards_pds)
        agreeTcCheckbox = view.findViewById(R.id.checkbox_agree_tc)
        // Each checkbox gets its own listener instance, and every toggle recomputes whether
        // confirm is enabled.
        agreeTcCheckbox.setOnCheckedChangeListener(AccountCheckedChangeListener())
        readRewardsCheckbox = view.findViewById(R.id.checkbox_read_rewards_pds)
        readRewardsCheckbox.setOnCheckedChangeListener(AccountCheckedChangeListener())

        val textViewRewards = view.findViewById<TextView>(R.id.checkbox_read_rewards_pds_tv)
        // LinkMovementMethod lets links inside this text respond to taps.
        textViewRewards.movementMethod = LinkMovementMethod.getInstance()

        val linkColor: Int? = if (activity == null || activity!!.resources == null) null else Color.DKGRAY
        textViewRewards.setLinkTextColor(linkColor!!)

        confirmButton = view.findViewById(R.id.button_confirm)
        // confirmClickListener is a function property, so invoking it builds a fresh
        // OnClickListener that opens the confirmation dialog.
        confirmButton.setOnClickListener(confirmClickListener())
        return view
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every argument falls back to an empty string when missing. No other validation is done,
        // so an absent account number is sent as empty.
        accountNo = arguments?.getString("key_account_no") ?: ""

        creditLimit = arguments?.getString("key_oo_current_credit_limit") ?: ""
        productName = arguments?.getString("key_oo_current_product_name") ?: ""
        currentPurchaseRate = arguments?.getString("key_oo_current_product_purchase_rate") ?: ""
        purchaseRate = arguments?.getString("key_oo_current_product_purchase_rate") ?: ""

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        changeCardActivity = activity as ChangeCreditCardActivity

        // Both panels use the same child ids (title, product_name, annual_fee, interest_rate)
        // looked up inside their own container. If view is null, run is skipped and nothing is
        // filled.
        view?.findViewById<View>(R.id.current_card_details)
            ?.run {
                findViewById<TextView>(R.id.title).text = "Your current card"
                findViewById<TextView>(R.id.product_name).apply {
                    text = productName
                }
                findViewById<TextView>(R.id.title_annual_fee).text = "Annual fee"
                findViewById<TextView>(R.id.annual_fee).apply {
                    // activity?.getString yields null when the fragment is detached, which leaves
                    // the text empty. The fee is formatted by the view model before being
                    // inserted.
                    text = activity?.getString(
                        R.string.product_annual_fee,
                        viewModel.formatAmount(changeCardActivity.currentFee)
                    )
                }
                findViewById<TextView>(R.id.title_interest_rate).text = "Purchase rate"
                findViewById<TextView>(R.id.interest_rate).apply {
                    text = activity?.getString(
                        R.string.product_purchase_rate,
                        changeCardActivity.currentInterestRate
                    )
                }
            }

        // The new-card panel reads the target product's values from the host rather than from the
        // arguments.
        view?.findViewById<View>(R.id.new_card_details)
            ?.run {
                findViewById<TextView>(R.id.title).text = "Your new card"
                findViewById<TextView>(R.id.product_name).apply {
                    text = changeCardActivity.productName
                }
                findViewById<TextView>(R.id.title_annual_fee).text = "Annual fee"
                findViewById<TextView>(R.id.annual_fee).apply {
                    text = activity?.getString(
                        R.string.product_annual_fee,
                        viewModel.formatAmount(changeCardActivity.annualFee)
                    )
                }
                findViewById<TextView>(R.id.title_interest_rate).text = "Purchase rate"
                findViewById<TextView>(R.id.interest_rate).apply {
                    text = activity?.getString(
                        R.string.product_new_purchase_rate,
                        changeCardActivity.purchaseRate
                    )
                }
            }
        val disclaimerLayout =
            view?.findViewById<FrameLayout>(R.id.oo_confirm_disclaimer_section)

        // Compares the host's target product name with the rewards product string. On a match the
        // rewards disclaimer is used and the rewards section stays visible, so its checkbox
        // becomes required. Any other name gets the low-rate disclaimer and hides that section.
        if (changeCardActivity.productName == getString(R.string.oo_product_name_oo_rewards_platinum)) {
            val disclaimerView =
                layoutInflater.inflate(R.layout.oo_confirm_disclaimer_low_rate_payment, null, false)
            disclaimerLayout?.addView(disclaimerView)


            // Each "if (activity == null) null else ..." mirrors the activity?.getString calls, so
            // every point is cleared in the same way when the fragment is detached.
            disclaimerView.findViewById<BulletTextView>(R.id.point1).run {
                setText(
                    if (activity == null) null
                    else "You will switch from an Orange One Low Rate Platinum credit card to an <b>Orange One Rewards Platinum</b> credit card."
                )
            }

            disclaimerView.findViewById<BulletTextView>(R.id.point2).run {
                val limit = creditLimit

                // The limit is the credit limit string from the arguments, formatted into the
                // first disclaimer resource.
                setText(activity?.getString(R.string.oo_switch_disclaimer_p1, limit))
            }

            disclaimerView.findViewById<BulletTextView>(R.id.point3).run {
                setText(
                    activity?.getString(
                        R.string.oo_switch_disclaimer_p2, viewModel.formattedDate
                    )
                )
            }

            disclaimerView.findViewById<BulletTextView>(R.id.point4).run {
                setText(
                    activity?.getString(
                        R.string.oo_switch_disclaimer_p3,
                        viewModel.formatAmount(changeCardActivity.annualFee)
                    )
                )
            }

            disclaimerView.findViewById<BulletTextView>(R.id.point4_1).run {
                // Only the nested sub-points (4_1, 4_2, 6_1, 6_2) get the bullet drawable set
                // here. Top-level points keep whatever BulletTextView uses by default.
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(if (activity == null) null else "The day of the switch; or")
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point4_2).run {
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(
                    if (activity == null) null
                    else "The anniversary of the last annual fee payment, if an annual fee was paid for Orange One Rewards Platinum within the last 12 months."
                )
            }

            disclaimerView.findViewById<BulletTextView>(R.id.point5).run {
                // The format arguments go in the order purchase rate, limit, fee date, so the
                // resource placeholders must follow that order.
                setText(
                    activity?.getString(
                        R.string.oo_switch_disclaimer_p6,
                        changeCardActivity.purchaseRate,
                        changeCardActivity.limit,
                        changeCardActivity.feeDate
                    )
                )
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point6).run {
                setText(if (activity == null) null else "You are requesting that you keep the same card, and that:")
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point6_1).run {
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(
                    if (activity == null) null
                    else "Your existing card will automatically be transferred to the new product; and"
                )
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point6_2).run {
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(if (activity == null) null else "Any additional cards on your account will also be transferred.")
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point7).run {
                setText(
                    if (activity == null) null
                    else "Your account information will be unchanged and your direct debits and automatic repayments will not be affected, so there is nothing you need to do."
                )
            }
            disclaimerView.findViewById<BulletTextView>(R.id.point8).run {
                setText(
                    if (activity == null) null
                    else "All other terms of your Credit Card Offer and the <a href=https://www.bank.example/pdf/orangeone/Orange%20One%20Terms%20and%20Conditions.pdf>Orange One Terms and Conditions </a> will remain unchanged."
                )
            }

        } else {

            val disclaimerViewP1 =
                layoutInflater.inflate(R.layout.oo_confirm_disclaimer, null, false)

            disclaimerLayout?.addView(disclaimerViewP1)

            // Hiding the section means updateConfirmButton treats the rewards checkbox as
            // satisfied and the request omits the rewards terms id. On this path only the terms
            // checkbox gates confirm. The button is not recomputed here, so it stays disabled
            // until the first checkbox toggle.
            rewardsPdsSection.visibility = View.GONE


            disclaimerViewP1.findViewById<BulletTextView>(R.id.point1).run {
                setText(
                    if (activity == null) null
                    else "You will switch from an Orange One Rewards Platinum credit card to an <b>Orange One Low Rate Platinum</b> credit card."
                )
            }

            disclaimerViewP1.findViewById<BulletTextView>(R.id.point2).run {
                setText(activity?.getString(R.string.pcm_oo_disclaimer_p1, creditLimit))
            }

            disclaimerViewP1.findViewById<BulletTextView>(R.id.point3).run {
                setText(
                    activity?.getString(
                        R.string.pcm_oo_disclaimer_p2,
                        viewModel.formattedDate
                    )
                )
            }

            disclaimerViewP1.findViewById<BulletTextView>(R.id.point4).run {
                setText(
                    if (activity == null) null
                    else "There is no annual fee and there will be no refund of any annual fee paid to date."
                )
            }

            disclaimerViewP1.findViewById<BulletTextView>(R.id.point5).run {
                setText(
                    activity?.getString(
                        R.string.pcm_oo_disclaimer_p4,
                        changeCardActivity.purchaseRate,
                        changeCardActivity.limit,
                        changeCardActivity.feeDate
                    )
                )
            }
            disclaimerViewP1.findViewById<BulletTextView>(R.id.point6).run {
                setText(if (activity == null) null else "You are requesting that you keep the same card, and that:")
            }
            disclaimerViewP1.findViewById<BulletTextView>(R.id.point6_1).run {
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(
                    if (activity == null) null
                    else "your existing card will automatically be transferred to the new product; and"
                )
            }
            disclaimerViewP1.findViewById<BulletTextView>(R.id.point6_2).run {
                setBulletPointer(R.string.bullet_point, R.drawable.bullet_point)
                setText(if (activity == null) null else "any additional cards on your account will also be transferred.")
            }
            disclaimerViewP1.findViewById<BulletTextView>(R.id.point7).run {
                setText(
                    if (activity == null) null
                    else "Your account information will be unchanged and your direct debits and automatic repayments will not be affected, so there is nothing you need to do."
                )
            }
            disclaimerViewP1.findViewById<BulletTextView>(R.id.point8).run {
                setText(
                    if (activity == null) null
                    else "All other terms of your Credit Card Offer and the <a href=https://www.bank.example/pdf/orangeone/Orange%20One%20Terms%20and%20Conditions.pdf>Orange One Terms and Conditions </a> will remain unchanged."
                )
            }
        }
        // For example, a product argument of "Gold" produces
        // "native_app:banking:account_detail:Gold:change_credit_card:confirm". An empty product
        // name leaves an empty segment between the colons.
        val analyticsBuilder = "native_app:banking:account_detail:$productName:change_credit_card:confirm"
        viewModel.sendAnalytics(analyticsBuilder)
    }

    /**
     * Called when the user accepts the dialog from showConfirmDialog, which registers this
     * fragment as listener. A rewards switch sends ["ooCommonTC", "ooCashBackRewardsTC"]; the
     * low-rate switch sends only ["ooCommonTC"].
     */
    override fun onDialogPositiveButtonClick(dialog: ErrorDialogFragment, requestCode: Int) {
        val tc = ArrayList<String>()
        tc.add("ooCommonTC")
        if (rewardsPdsSection.visibility == View.VISIBLE) {
            tc.add("ooCashBackRewardsTC")
        }

        // Fields are mapped exactly as written. The host's selectedReason goes into accountId and
        // its ruleId into productPosition.
        val request = OOSwitchPerformSwitchRequest(
            selectedProduct = accountNo,
            tc = tc,
            accountId = (activity as ChangeCreditCardActivity).selectedReason,
            productPosition = (activity as ChangeCreditCardActivity).ruleId
        )
        // The service call is handed to viewModel.request. Its states come back through apiState
        // to ResultObserver instead of being returned here.
        viewModel.request(viewModel.apiService.performSwitch(request))
    }

    /**
     * Cancelling needs no action; the request is simply not sent.
     */
    override fun onDialogNegativeButtonClick(
        dialog: ErrorDialogFragment,
        requestCode: Int
    ) {

    }


    /**
     * The confirmation dialog has no list, so list clicks are ignored.
     */
    override fun onDialogListItemClick(
        dialog: ErrorDialogFragment,
        requestCode: Int,
        listView: ItemListView?,
        item: ListItem,
        position: Int
    ) {
    }


    /**
     * A null holder or a null value inside it is ignored; only a present ApiResult reaches
     * handleSwitchResult.
     */
    private inner class ResultObserver : Observer<ValueHolder<ApiResult<*>>?> {
        override fun onChanged(holder: ValueHolder<ApiResult<*>>?) {
            holder?.value?.run { handleSwitchResult(this) }
        }
    }

    /**
     * Handles Loading, Success, Error and any other state. Every non-Loading state ends by
     * dismissing or reusing loadingDialog.
     */
    private fun handleSwitchResult(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> {
                // The "?: let" creates the dialog only when none exists, so later Loading
                // emissions reuse it.
                loadingDialog ?: let {
                    loadingDialog = showLoading(getString(R.string.switching_account))
                }
            }
            is ApiResult.Success -> {
                (result.data as OOSwitchPerformSwitchResponse).response.apply {
                    // Only an explicit false is a failure. A null isSwitchSuccess falls through to
                    // the success branch.
                    if (isSwitchSuccess == false) {
                        val error =
                            switchExecutionStatus?.code
                        // Clearing the reference before showing the error lets a retry's Loading
                        // create a fresh dialog.
                        loadingDialog?.dismiss()
                        loadingDialog = null

                        // Exactly one error dialog appears. With a status code, the message key
                        // comes from the view model's event name for that code; without one, the
                        // fixed key "E80" is used.
                        error?.run {
                            ErrorDialogFragment.builder(context!!)
                                .apply {
                                    setMessage(ErrorRegistry.getErrorMessage(viewModel.getEventName(this@run)))
                                }.show(
                                    activity?.supportFragmentManager!!, "INGDialogFragment"
                                )
                        }

                        if (error == null) {
                            ErrorDialogFragment.builder(context!!)
                                .apply {
                                    setMessage(ErrorRegistry.getErrorMessage("E80"))
                                }.show(
                                    activity?.supportFragmentManager!!, "INGDialogFragment"
                                )
                        }

                    } else {

                        // On success, the loading dialog itself switches to the completion
                        // message. If no dialog exists, nothing is shown, but the delayed steps
                        // still run.
                        loadingDialog?.showSuccess(
                            activity?.getString(
                                R.string.oo_switch_complete_title,
                                changeCardActivity.productName
                            ),
                            null
                        )

                        // The no-argument Handler posts to the current thread's looper. The 2000
                        // ms delay keeps the success message visible before the dismiss, broadcast
                        // and finish. If the fragment has lost its activity by then, the ?. calls
                        // skip the broadcast and finish.
                        Handler().postDelayed({
                            loadingDialog?.dismiss()
                            // Send broadcast notifying list to refresh
                            val refreshIntent = Intent("au.com.dorvevik.android.REFRESH_DATA").apply {
                                putExtra("key_ooswitch_refresh", true)
                            }

                            // Passing a permission limits delivery to receivers that hold it. The
                            // extra tells listening screens to reload their data.
                            activity?.sendBroadcast(
                                refreshIntent,
                                "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS"
                            )



                            activity?.finish()
                        }, 2000)
                        // Completion analytics are sent right away, about two seconds before the
                        // activity finishes.
                        val tracks = HashMap<String, String?>()
                        tracks[AnalyticsConstants.Key.SELF_SERVICE.toString()] = "Switched Credit Card type"
                        viewModel.analyticsTracker.track(
                            "native_app:banking:account_detail:$productName:change_credit_card:complete",
                            tracks
                        )

                    }
                }
            }
            is ApiResult.Error -> {
                // Error and any unrecognised state are handled the same way: dismiss, clear, then
                // show request code 10001 with key "E80".
                loadingDialog?.dismiss()
                loadingDialog = null
                showError(10001, "E80")
            }
            else -> {
                loadingDialog?.dismiss()
                loadingDialog = null
                showError(10001, "E80")
            }
        }
    }

    /**
     * Stored as a lambda, so each call in onCreateView yields a new listener.
     */
    private val confirmClickListener: () -> View.OnClickListener =
        { View.OnClickListener { showConfirmDialog() } }

    private fun showConfirmDialog() {
        val title = getString(R.string.btn_oo_switch_card)
        // The message is resolved through the view model's resource resolver with the target
        // product name inserted.
        val message =
            viewModel.resourceResolver.getString(
                R.string.oo_switch_complete_message,
                changeCardActivity.productName
            )

        // The dialog appears only when both title and message are non-empty; otherwise tapping
        // confirm does nothing.
        if (title.isNotEmpty() && message.isNotEmpty()) {
            val dialog = ErrorDialogFragment.builder(context!!)
                .setTitle(title)
                .setMessage(message)
                .setButtonType(DialogLayout.DOUBLE)
                .setPositiveButton(R.string.yes_confirm)
                .setNegativeButton(R.string.no_cancel)
                .setListener(this@OoSwitchFragment)

            // Shown on the activity's fragment manager under the same tag used for the error
            // dialogs.
            dialog.show(activity?.supportFragmentManager!!, "INGDialogFragment")
        }
    }

    /**
     * Ignores which button changed and its new state, and recomputes everything from the current
     * checkbox states.
     */
    private inner class AccountCheckedChangeListener :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            updateConfirmButton()
        }
    }

    /**
     * Example: with the section visible, T&C ticked and PDS unticked, readPds is false, so confirm
     * stays disabled. With the section hidden, readPds is true and T&C alone decides.
     */
    private fun updateConfirmButton() {
        // The rewards PDS checkbox only counts while its section is visible
        val readPds =
            (rewardsPdsSection.visibility == View.VISIBLE && readRewardsCheckbox.isChecked) || rewardsPdsSection.visibility != View.VISIBLE
        confirmButton.isEnabled = agreeTcCheckbox.isChecked && readPds
    }

    /**
     * Empty companion; it declares no members.
     */
    companion object
}
