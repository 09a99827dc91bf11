/*
 * Drives the screen where the user checks the details of an account and confirms closing it.
 * callToUpdateUi stores the account number, product and reasons, then passes the view a formatted
 * balance and the reason to show. After the user confirms, closeAccount sends these values through
 * the interactor. closeAccountCallback routes the reply by its status: success, warning or error.
 * A success, or a warning not on the shown list, dismisses the dialog with the account number.
 * Listed warnings and errors lead to messages, and failures to the generic error. The view is
 * nullable, and every call to it is skipped until setView has been called.
 */
package au.com.dorvevik.android.features.account.accountclosure.checkandconfirm

import app.ui.AnalyticsTracker
import app.ui.Formatting
import javax.inject.Singleton
import app.ui.ResourceResolver
import au.com.dorvevik.android.R
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.data.service.model.StatusCode
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureResponse
import au.com.dorvevik.android.features.account.accountclosure.model.ClosureStatusCodes
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.service.listener.SimpleTaskListener

class CheckAndConfirmPresenter @Singleton constructor(
    private val interactor: CheckAndConfirmInteractor,
    analyticsTracker: AnalyticsTracker,
    private val resource: ResourceResolver,
    private val featureToggle: FeaturesToggle
) : ClosureBasePresenter(analyticsTracker) {

    private var view: CheckAndConfirmView? = null
    /**
     * Set only by callToUpdateUi, and read by closeAccount and by the success and ignored-warning
     * paths, so these must not run before callToUpdateUi or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountNumber: String
    /**
     * Read by sendOmnitureTagOnSuccessfulAccountClosure, so that call also needs callToUpdateUi
     * first.
     */
    private lateinit var product: String
    internal lateinit var predefinedReason: String
    internal var customReason: String? = null

    fun setView(view: CheckAndConfirmView) {
        this.view = view
    }

    fun callToUpdateUi(detailsForCheckAndConfirmScreen: DetailsForCheckAndConfirmScreenUIModel) {
        accountNumber = detailsForCheckAndConfirmScreen.accountNumber
        product = detailsForCheckAndConfirmScreen.product
        predefinedReason = detailsForCheckAndConfirmScreen.predefinedReason
        customReason = detailsForCheckAndConfirmScreen.customReason

        val closingAccountBalance =
            Formatting.formatCurrency(detailsForCheckAndConfirmScreen.closingBalance)

        // A custom reason wins only when it is non-null and non-empty: with "" or null the
        // predefined reason is shown, and with "Moving overseas" that text is shown instead.
        val reasonForClosure = if (detailsForCheckAndConfirmScreen.customReason?.isNotEmpty() == true)
            detailsForCheckAndConfirmScreen.customReason
        else detailsForCheckAndConfirmScreen.predefinedReason
        view?.updateUI(detailsForCheckAndConfirmScreen, reasonForClosure, closingAccountBalance)
    }

    fun onClosedButtonClicked() {
        view?.showCloseAccountConfirmDialog("AC01")
    }

    /**
     * The interactor drives this listener: onBeforeExecute shows the loading dialog, then
     * onSuccess or onError ends the request.
     */
    private val closeAccountCallback = object : SimpleTaskListener<AccountClosureResponse>() {
        override fun onBeforeExecute() {
            view?.showCloseAccountLoadingDialog()
        }

        override fun onSuccess(response: AccountClosureResponse?) {
            // A null response or a missing status code shows the generic error, as a failed call
            // does.
            if (response?.closureStatusCode != null) {
                handleCheckAndConfirmResponse(response, response.closureStatusCode)
            } else {
                showGenericError()
            }
        }

        override fun onError(response: GenericRes<AccountClosureResponse>?) {
            showGenericError()
        }

        private fun handleCheckAndConfirmResponse(
            response: AccountClosureResponse,
            statusCode: ClosureStatusCodes?
        ) {
            // A null status does nothing here, but onSuccess only calls this with a non-null
            // status.
            when (statusCode) {
                ClosureStatusCodes.SUCCESS -> {
                    view?.dismissCloseAccountDialogOnSuccess(accountNumber)
                }
                ClosureStatusCodes.WARNING -> {
                    // When closureCodes is null, this branch makes no view call.
                    if (view != null) {
                        response.closureCodes?.let { statusCodeList ->
                            handleWarningCode(getCodeList(statusCodeList))
                        }
                    }
                }
                ClosureStatusCodes.ERROR -> {
                    handleAccountClosureErrorScenario(response)
                }
                null -> {}
            }
        }

        private fun handleAccountClosureErrorScenario(response: AccountClosureResponse) {
            if (view != null) {
                // The loading dialog is dismissed only when codes are present. The codes are then
                // narrowed to the single error code passed on.
                response.closureCodes?.let { statusCodeList ->
                    view?.dismissLoadingDialogGettingAccountClosureAmount()
                    val errorCodeWithHighestPriority = getErrorCodeWithHighestPriority(getCodeList(statusCodeList))
                    // The failure tag is sent only for a non-null code, but the eligibility check
                    // below still runs when the code is null.
                    errorCodeWithHighestPriority?.let {
                        sendOmnitureTagOnFailure(getOmnitureTagForErrorScenario(it))
                    }
                    checkAndDisplayAccountClosureEligibilityMessage(errorCodeWithHighestPriority)
                }
            }
        }
    }

    /**
     * Keeps the order and duplicates of the status list. An empty list gives an empty result.
     */
    private fun getCodeList(statusCodeList: List<StatusCode>) =
        ArrayList<Int>().apply {
            for (statusCode in statusCodeList) {
                add(statusCode.code)
            }
        }

    // Only these warnings are shown to the user; any other warning lets the closure go ahead.
    fun handleWarningCode(accountClosureWarningCodeList: ArrayList<Int>) {
        val warningCodeWithHighestPriority =
            getWarningCodesWithHighestPriority(accountClosureWarningCodeList)
        when {
            warningCodeWithHighestPriority == AccountClosureEligibilityWarningCodes.NOT_ELIGIBLE_TO_SWITCH_PBB_TO_NEW_ACCOUNT.eligibilityCode ||
                    warningCodeWithHighestPriority == AccountClosureEligibilityWarningCodes.EXCEPTION_IN_SWITCHING_PBB.eligibilityCode ||
                    warningCodeWithHighestPriority == AccountClosureEligibilityWarningCodes.NPP_CLOSE_PAY_ID_FAILED.eligibilityCode ||
                    warningCodeWithHighestPriority == AccountClosureEligibilityWarningCodes.VDC_CANCEL_FAILED.eligibilityCode -> {
                // For a listed warning, the loading dialog is dismissed before the warning is
                // shown, so the two do not overlap.
                view?.dismissLoadingDialogGettingAccountClosureAmount()
                warningCodeWithHighestPriority?.let { showWarningMessages(it) }
            }
            else -> ignoreWarningAndContinueWithAccountClosure()
        }
    }

    /**
     * Builds the explanatory bullets for a product id. "OE" gives four entries, and "SA" and "SM"
     * give five, with the fifth picked by the feature toggle. Any other id, including "", gives an
     * empty list. The explicit indices just append in order.
     */
    fun getBulletPointsList(productId: String): ArrayList<String> =
        ArrayList<String>().apply {
            when (productId) {
                "OE" -> {
                    add(0, resource.getString(R.string.closing_closing_account_bullet_1))
                    add(1, resource.getString(R.string.closing_closing_account_bullet_2))
                    add(2, resource.getString(R.string.closing_closing_account_bullet_3))
                    add(3, resource.getString(R.string.closing_closing_account_bullet_4))
                }
                "SA", "SM" -> {
                    add(0, resource.getString(R.string.closing_closing_account_bullet_1))
                    add(1, resource.getString(R.string.closing_closing_account_bullet_5))
                    add(2, resource.getString(R.string.closing_closing_account_bullet_3))
                    add(3, resource.getString(R.string.closing_closing_account_bullet_6))
                    if (featureToggle.isSmRefreshEnabled()) {
                        add(4, resource.getString(R.string.closing_closing_account_bullet_8))
                    } else {
                        add(4, resource.getString(R.string.closing_closing_account_bullet_7))
                    }
                }
            }
        }

    /**
     * The custom reason may be null, and it is sent as it is, alongside the predefined reason.
     */
    fun closeAccount() {
        val predefinedReason = predefinedReason
        interactor.closeAccount(accountNumber, predefinedReason, customReason, closeAccountCallback)
    }

    override fun showWarningMessages(warningCode: Int) {
        view?.showWarningMessageOnAccountClosure(warningCode.toString())
    }

    override fun onAccountNotEligibleForClosureWithErrorCode(errorCode: Int) {
        view?.onAccountNotEligibleForClosureWithErrorCode(errorCode)
    }

    override fun onAccountEligibleForClosure() {
        view?.onAccountEligibleForClosure()
    }

    /**
     * Used both for failed calls and for replies with no status, so it also closes any loading
     * dialog left open.
     */
    override fun showGenericError() {
        view?.dismissLoadingDialogGettingAccountClosureAmount()
        view?.showGenericErrorMessage()
    }

    /**
     * Makes the same view call as a SUCCESS status, so an unlisted warning looks like a completed
     * closure to the view.
     */
    override fun ignoreWarningAndContinueWithAccountClosure() {
        view?.dismissCloseAccountDialogOnSuccess(accountNumber)
    }

    override fun sendOmnitureTagForViewEnter() {
        omnitureService.trackScreen("native_app:banking:close_account:check_the_details", null)
    }

    fun sendOmnitureTagForConfirmModal() {
        omnitureService.trackScreen("native_app:banking:close_account:confirm_modal", null)
    }

    fun sendOmnitureTagOnSuccessfulAccountClosure() {
        // The label depends on the product stored by callToUpdateUi. Any product other than the
        // three listed gets the plain "Account closed" label.
        val omnitureTag = when (product) {
            "SM" -> "Account closed - Savings Maximiser"
            "SA" -> "Account closed - Savings Accelerator"
            "OE" -> "Account closed - Orange Everyday"
            else -> "Account closed"
        }
        omnitureService.trackEvent("native_app:banking:close_account:success", omnitureTag)
    }
}
