/*
 * Shows a confirmation screen for closing an account described by a PLAccountClosureType, then
 * sends the early-closure request and reacts to its outcome. onCreate reads the closure type from
 * the intent into the interactor, and onResume fills the views from that type's confirm state. The
 * button calls requestClosure, and the interactor's apiState is observed with
 * PlAccountCloseEventObserver. handleResult turns each ApiResult into UI steps: Internal closures
 * go on to a transfer, External ones open NearlyThereActivity, and Waive ones finish at once. All
 * these steps read the shared viewModel.closureType.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.dorvevik.android.R
import au.com.dorvevik.android.core.platform.BaseViewModelActivity
import au.com.dorvevik.android.features.payment.transfer.TransferEventType
import au.com.dorvevik.android.features.placcountclosure.PLAccountClosureType
import au.com.dorvevik.android.features.placcountclosure.model.PLAccountClosureProcessEarlyClosureResponse
import au.com.dorvevik.android.model.BankTransferServiceResponse
import au.com.dorvevik.android.model.PLTransferServiceRequest
import au.com.dorvevik.android.model.TransferBankAccount
import au.com.dorvevik.android.ui.AccountActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlAccountCloseActivity : BaseViewModelActivity() {

    /**
     * The observer is attached when the interactor is first used, which happens in onCreate, so it
     * is registered once per activity instance.
     */
    private val viewModel: AccountClosureInteractor by lazy {
        ViewModelProvider(
            this as ViewModelStoreOwner,
            viewModelFactory
        ).get(AccountClosureInteractor::class.java).also {
            it.apiState.observe(this as LifecycleOwner, app.ui.PlAccountCloseEventObserver(this))
        }
    }

    private val confirmInfo: TextView by lazy { findViewById(R.id.pl_account_closure_confirm_info) }

    private val outstandingTitle: TextView by lazy { findViewById(R.id.outstandingTitle) }
    private val outstandingAmount: TextView by lazy { findViewById(R.id.outstandingAmount) }

    private val fromTitle: TextView by lazy { findViewById(R.id.fromTitle) }
    private val fromAccountName: TextView by lazy { findViewById(R.id.fromAccountName) }
    private val fromAccountDetails: TextView by lazy { findViewById(R.id.fromAccountDetails) }

    private val toTitle: TextView by lazy { findViewById(R.id.toTitle) }
    private val toAccountName: TextView by lazy { findViewById(R.id.toAccountName) }
    private val toAccountDetails: TextView by lazy { findViewById(R.id.toAccountDetails) }

    private val detailsTitle: TextView by lazy { findViewById(R.id.detailsTitle) }
    private val details: TextView by lazy { findViewById(R.id.details) }

    private val notes: TextView by lazy { findViewById(R.id.pl_account_closure_notes) }
    /**
     * This is nullable, so if the layout lacks the button, no click handler is set and a closure
     * can never be requested from this screen.
     */
    private val confirmButton: Button? by lazy { findViewById(R.id.pl_account_closure_confirm_button) }

    // Shows the completion state, then returns to the accounts screen after a short delay
    private fun showClosedAndFinish() {
        mBaseLoadingDialog?.showSuccess("Done", null)
        // The 2000 ms delay keeps the success dialog visible before it is dismissed and the
        // accounts screen opens.
        Handler().postDelayed({
            mBaseLoadingDialog?.dismiss()
            val intent = Intent().apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
            AccountActivity.launch(this, intent)
            // This is called right after the launch so the fade animations apply to that
            // transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar("Close account")
        setContentView(R.layout.pl_account_closure_confirmation_fragment)
        confirmButton?.setOnClickListener { requestClosure() }
        // The !! throws if the extra is missing. The type must be set here, before onResume reads
        // it to fill the views.
        viewModel.closureType = intent.getParcelableExtra<PLAccountClosureType>("key_pl_acc_closure_type")!!
        viewModel.trackScreen("native_app:banking:close_account:pl_confirm")
    }

    override fun onResume() {
        super.onResume()
        // The views are refilled every time the screen resumes. If closureType or its confirm
        // state is null, the views keep their layout defaults.
        viewModel.closureType?.toConfirmState()?.let { state ->
            confirmInfo.text = state.confirmInfo
            outstandingTitle.text = state.outstandingTitle
            outstandingAmount.text = state.outstandingAmount
            fromTitle.text = state.fromTitle
            fromAccountName.text = state.fromAccountName
            fromAccountDetails.text = state.fromAccountDetails
            toTitle.text = state.toTitle
            toAccountName.text = state.toAccountName
            toAccountDetails.text = state.toAccountDetails
            // An empty details text hides both the title and the body, so no empty section is
            // shown.
            if (state.detailsText.isEmpty()) {
                detailsTitle.visibility = View.GONE
                details.visibility = View.GONE
            } else {
                detailsTitle.text = state.detailsTitle
                details.text = state.detailsText
            }
            notes.text = state.disclaimer
        }
    }

    /**
     * Does nothing when closureType is null. The response reaches handleResult through apiState,
     * not through a return value.
     */
    fun requestClosure() {
        viewModel.closureType?.let {
            viewModel.request(viewModel.apiService.processAccountEarlyClosure(it.toEarlyClosureRequest()))
        }
    }

    companion object {
        /**
         * The Success branch leads to a second request for Internal closures. That means one
         * closure can pass through Loading and Success twice before SuccessWithEventType finishes
         * it.
         */
        fun handleResult(activity: app.ui.PlAccountCloseActivity, result: ApiResult<*>) {
            when (result) {
                is ApiResult.Loading -> activity.showBaseLoadingDialog("Loading")
                is ApiResult.Success -> {
                    val response = result.data
                    // Any other response type is ignored, and the loading dialog stays as it is.
                    if (!(response is PLAccountClosureProcessEarlyClosureResponse)) return
                    val closureType = activity.viewModel.closureType
                    when {
                        // The property is checked again alongside the local snapshot, so the cast
                        // on the next line holds.
                        closureType is PLAccountClosureType.Internal && activity.viewModel.closureType is PLAccountClosureType.Internal -> {
                            val closeData = activity.viewModel.closureType as PLAccountClosureType.Internal
                            // Builds a final payment of the outstanding amount from the source
                            // account to the destination account, with an emailed receipt. The
                            // request is passed to formatAccountNumbers while it is being built.
                            val request = PLTransferServiceRequest().apply {
                                amount = closeData.outstanding
                                isEmailReceipt = true
                                isPlLastPayment = true
                                transferFrom = TransferBankAccount(closeData.source)
                                transferTo = TransferBankAccount(closeData.destination)
                                descriptionIWillSee = "Internal Transfer"
                                AccountClosureInteractor.formatAccountNumbers(this)
                            }
                            // Tagged TRANSFER. A BankTransferServiceResponse arriving as
                            // SuccessWithEventType is what completes the internal path below.
                            activity.viewModel.request(activity.viewModel.paymentService.transfer(request), TransferEventType.TRANSFER)
                        }
                        // External closures need no transfer here. The dialog is dismissed,
                        // success is tracked, and the next screen gets the same extra key this
                        // screen reads.
                        closureType is PLAccountClosureType.External -> {
                            activity.dismissBaseLoadingDialog()
                            activity.viewModel.tracker.track("native_app:banking:close_account:pl_success_external",
                                HashMap<String, String>().apply {
                                    put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "PL Account closed - external")
                                    put("a.action", AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString())
                                })
                            Intent(activity, NearlyThereActivity::class.java).apply {
                                putExtra("key_pl_acc_closure_type", closureType)
                                // This activity is not finished, so it stays on the back stack
                                // under NearlyThereActivity.
                                activity.startActivity(this)
                            }
                        }
                        // Waive closures go straight to the done state. The when has no else
                        // branch, so any other closure type does nothing and leaves the loading
                        // dialog open.
                        closureType is PLAccountClosureType.Waive -> activity.showClosedAndFinish()
                    }
                }
                is ApiResult.SuccessWithEventType -> {
                    val response = result.data
                    // Only a transfer response is acted on. Other event-typed results are ignored.
                    if (response is BankTransferServiceResponse) {
                        activity.viewModel.tracker.track("native_app:banking:close_account:pl_success_internal",
                            HashMap<String, String>().apply {
                                put(AdobeAnalyticsTracker.AnalyticsKey.SELF_SERVICE.toString(), "PL Account closed - internal")
                                put("a.action", AdobeAnalyticsTracker.AnalyticsAction.SELF_SERVICE.toString())
                            })
                        activity.showClosedAndFinish()
                    }
                }
                is ApiResult.Error -> {
                    // Both error shapes are handled the same way: the dialog is closed and the
                    // message is looked up by the error code.
                    activity.dismissBaseLoadingDialog()
                    DialogUtils.showErrorDialog(activity, 0,
                        ErrorRegistry.getError(result.error.errorCode))
                }
                is ApiResult.ErrorWithEventType<*> -> {
                    activity.dismissBaseLoadingDialog()
                    DialogUtils.showErrorDialog(activity, 0,
                        ErrorRegistry.getError(result.error.errorCode))
                }
            }
        }
    }

}
