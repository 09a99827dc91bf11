/*
 * Drives the account-closure reason screen. It checks closure eligibility for an account, loads
 * and caches the list of closing reasons, and records the reason the user picks. It then gathers
 * the data for the check-and-confirm step through a per-product chain of interactor callbacks,
 * each ending in a call to the view. The fields accountNumber, predefinedReason, customReason and
 * reasons hold state between these calls. accountNumber is assigned only in
 * performEligibilityCheckFromServer, so that step must run before the closure-detail methods.
 * Every callback copes with the view having been cleared.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason

import au.com.dorvevik.android.R.string
import au.com.dorvevik.android.data.service.model.GenericRes
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter.AccountClosureEligibilityCodes.HAS_ACTIVE_PAYMENT_AGREEMENTS
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter.AccountClosureEligibilityCodes.HAS_ACTIVE_PAYMENT_AGREEMENTS_WITH_ANOTHER_OE_ACCOUNT
import au.com.dorvevik.android.features.account.accountclosure.ClosureBasePresenter.AccountClosureEligibilityCodes.INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel
import au.com.dorvevik.android.features.account.accountclosure.checkandconfirm.ClosingAccountDetails
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosingBalanceResponse
import au.com.dorvevik.android.features.account.accountclosure.model.AccountClosureEligibilityResponse
import au.com.dorvevik.android.features.account.accountclosure.model.AccountDetailsResponse
import au.com.dorvevik.android.features.account.accountclosure.model.AccountFromPortfolio
import au.com.dorvevik.android.features.account.accountclosure.model.AccountResponse
import au.com.dorvevik.android.features.account.accountclosure.model.ActiveRepaymentAccountResponse
import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsResponse
import au.com.dorvevik.android.features.account.accountclosure.model.BonusInterestAccounts
import au.com.dorvevik.android.features.account.accountclosure.model.GetListOfAccountClosingReasonsResponse
import au.com.dorvevik.android.features.account.accountclosure.model.OoAccountClosureConfirmationResponse
import au.com.dorvevik.android.service.listener.SimpleTaskListener
import app.ui.AccountNumberUtils
import app.ui.AnalyticsTracker
import au.com.dorvevik.android.db.DBClient
import javax.inject.Inject
import app.ui.ResourceResolver
import app.ui.StringUtils

/**
 * Presenter for choosing reason for closure.
 */
class ReasonPresenter @Inject constructor(
    private val interactor: ReasonInteractor,
    private val resource: ResourceResolver,
    private val dbClient: DBClient,
    analyticsTracker: AnalyticsTracker,
    private val converterAccont: ConverterFromAccountToDetails
) : ClosureBasePresenter(analyticsTracker) {

    /**
     * Cache of closing reasons, filled when getListOfAccountClosingReasons succeeds. While it
     * holds at least one entry, performEligibilityCheck hands it straight to the view and makes no
     * server call.
     */
    var reasons: List<String>? = null
    /**
     * Nullable so that callbacks finishing after the view is cleared do nothing. Each callback
     * checks it, or goes through a helper that does nothing without a view.
     */
    private var view: ReasonView? = null
    /**
     * Empty until performEligibilityCheckFromServer stores it. Every later interactor call and
     * database lookup in this presenter reads this value.
     */
    private var accountNumber = ""
    /**
     * Label of the reason the user selected. It is sent with the OO closure request and copied
     * into every confirm-screen model.
     */
    internal var predefinedReason = ""
    /**
     * Free-text reason, or null when there is none. manipulateCustomReason turns an empty string
     * into null.
     */
    internal var customReason: String? = null

    /**
     * Tracks the screen view when the reason screen is entered.
     */
    override fun sendOmnitureTagForViewEnter() {
        omnitureService.track("native_app:banking:close_account:closing_reason", null)
    }

    /**
     * Set [ReasonView] which this presenter interacts with.
     */
    fun setView(view: ReasonView) {
        this.view = view
    }

    /**
     * Stores the selection first, so predefinedReason already holds the new value when the view
     * reacts. Only an exact match with the resolved "other" string calls onOptionOtherSelected.
     * Every other label calls onOptionSelected.
     */
    fun toggleOtherView(predefinedReason: String) {
        this.predefinedReason = predefinedReason
        if (predefinedReason == resource.getString(string.account_closure_type_reason_other)) {
            view?.onOptionOtherSelected()
        } else {
            view?.onOptionSelected()
        }
    }

    /**
     * A null or empty cache goes to the server, which also records accountNumber. A cached list
     * skips both the request and that assignment.
     */
    fun performEligibilityCheck(accountNumber: String, productAbbr: String) {
        if (reasons == null || reasons!!.isEmpty()) {
            performEligibilityCheckFromServer(accountNumber, productAbbr)
        } else {
            view?.populateListOfAccountClosureOptions(reasons!!)
        }
    }

    /**
     * Chooses the eligibility message for the highest-priority code. For product "OO" with the
     * insufficient-autopay code, it fetches the autopay account and shows a message with that
     * account's number masked. The two payment-agreement codes get a three-part message built
     * here. Every other code, including null, goes to the base class.
     */
    public override fun checkAndDisplayAccountClosureEligibilityMessage(
        code: Int?,
        productAbbr: String
    ) {
        if (productAbbr == "OO") {
            val eligibilityCodeForAutoRepaymentAccount: Int =
                INSUFFICIENT_AUTOPAY_ACCOUNT_BALANCE.eligibilityCode
            // The null check keeps a missing code from matching here. A null code then falls
            // through to the later branches.
            if (code != null && code == eligibilityCodeForAutoRepaymentAccount) {
                // Asynchronous, so the message reaches the view only from the callback. A failure
                // shows the generic error instead of any eligibility message.
                interactor.getOrangeOneAutopayAccount(accountNumber, object : SimpleTaskListener<ActiveRepaymentAccountResponse?>() {
                    override fun onSuccess(response: ActiveRepaymentAccountResponse?) {
                        val autopayAccountNumber =
                            response?.accountNumber?.let { StringUtils.mask(it, 4) } ?: ""
                        val errorMessageForOOAccount: String = resource.getString(
                            string.message_orange_one_autopay_have_insufficient_balance_for_closure, autopayAccountNumber
                        )
                        view?.onAccountNotEligibleForClosureWithErrorCodeAndText(
                            code,
                            errorMessageForOOAccount
                        )
                    }

                    override fun onError(res: GenericRes<ActiveRepaymentAccountResponse?>) {
                        dismissLoadingAndShowGenericError()
                    }
                })
                // Returning here keeps the base class from handling the same code a second time.
                return
            }
        }
        if (code == HAS_ACTIVE_PAYMENT_AGREEMENTS.eligibilityCode || code == HAS_ACTIVE_PAYMENT_AGREEMENTS_WITH_ANOTHER_OE_ACCOUNT.eligibilityCode) {
            // Built from three resource strings joined with no separator. Any spacing between them
            // must come from the strings themselves.
            var errorMsg = resource.getString(string.text_transactions_cannot_be_completed) +
                    resource.getString(string.text_if_you_proceed) +
                    resource.getString(string.text_have_cancelled_all_payment_arrangements)
            // The other-account variant replaces only the middle part, with the transfer-balances
            // text.
            if (code == HAS_ACTIVE_PAYMENT_AGREEMENTS_WITH_ANOTHER_OE_ACCOUNT.eligibilityCode) {
                errorMsg = resource.getString(string.text_transactions_cannot_be_completed) +
                        resource.getString(string.text_if_you_proceed_for_transfer_balances) +
                        resource.getString(string.text_have_cancelled_all_payment_arrangements)
            }
            view?.onAccountNotEligibleForClosure(errorMsg)
            return
        }
        // Codes not handled above, and null, are left to the base-class handling.
        super.checkAndDisplayAccountClosureEligibilityMessage(code, productAbbr)
    }

    /**
     * Runs the eligibility request. Its success path only dispatches the resulting code, and the
     * view's reaction decides what happens next.
     */
    private fun performEligibilityCheckFromServer(accountNumber: String, productAbbr: String) {
        // Stored before the request, so the autopay lookup and the later closure-detail calls use
        // this account.
        this.accountNumber = accountNumber
        interactor.performEligibilityCheckForAccountClosure(
            accountNumber,
            object : SimpleTaskListener<AccountClosureEligibilityResponse?>() {
                override fun onBeforeExecute() {
                    if (view != null) {
                        view!!.showLoadingDialogWhileFetchingReasons()
                    }
                }

                override fun onSuccess(response: AccountClosureEligibilityResponse?) {
                    if (view != null) {
                        if (response == null) {
                            dismissLoadingAndShowGenericError()
                        } else {
                            // Collects every criteriaCode in response order. A null code list
                            // gives an empty list to getErrorCodeWithHighestPriority.
                            val errorCodes = ArrayList<Int>()
                            val eligibilityCodes = response.eligibilityCodes
                            if (eligibilityCodes != null) {
                                for (eligibility in eligibilityCodes) {
                                    errorCodes.add(eligibility.criteriaCode)
                                }
                            }
                            val errorCode = getErrorCodeWithHighestPriority(errorCodes)
                            // Called even when the result is null, so the base class also sees the
                            // "no error" case. Failure tracking is sent only for a non-null code.
                            checkAndDisplayAccountClosureEligibilityMessage(
                                errorCode,
                                productAbbr
                            )
                            if (errorCode != null) {
                                sendOmnitureTagOnFailure(getOmnitureTagForErrorScenario(errorCode))
                            }
                        }
                    }
                }

                override fun onError(res: GenericRes<AccountClosureEligibilityResponse?>) {
                    if (view != null) {
                        view!!.dismissLoadingDialogWhileFetchingReasons()
                        // A missing error result shows the generic message. Otherwise the server's
                        // error code goes to the view.
                        if (res == null) {
                            view!!.showGenericErrorMessage()
                        } else {
                            view!!.onErrorFetchingListOfAccountClosingReasons(res.errorCode)
                        }
                    }
                }
            })
    }

    /**
     * Uses the account number passed in, not the stored field. On success it dismisses the loading
     * dialog, caches the reasons and shows them. On failure it goes through the shared helper.
     */
    fun getListOfAccountClosingReasons(accountNumber: String?) {
        interactor.fetchListOfAccountClosingReasons(
            accountNumber,
            object : SimpleTaskListener<GetListOfAccountClosingReasonsResponse?>() {
                override fun onSuccess(response: GetListOfAccountClosingReasonsResponse?) {
                    if (view != null) {
                        view!!.dismissLoadingDialogWhileFetchingReasons()
                        if (response == null) {
                            view!!.showGenericErrorMessage()
                        } else {
                            // Cached so a later performEligibilityCheck can show the list again
                            // without a request.
                            reasons = response.reasons
                            view!!.populateListOfAccountClosureOptions(response.reasons)
                        }
                    }
                }

                override fun onError(res: GenericRes<GetListOfAccountClosingReasonsResponse?>) {
                    dismissLoadingAndShowGenericError()
                }
            })
    }

    /**
     * Shared failure path: dismisses the loading dialog, then shows the generic message. Without a
     * view it does nothing.
     */
    private fun dismissLoadingAndShowGenericError() {
        view?.let {
            it.dismissLoadingDialogWhileFetchingReasons()
            it.showGenericErrorMessage()
        }
    }

    /**
     * Base-class eligibility hooks are forwarded straight to the view, or dropped when no view is
     * attached.
     */
    public override fun onAccountNotEligibleForClosureWithErrorCode(errorCode: Int) {
        view?.onAccountNotEligibleForClosureWithErrorCode(errorCode)
    }

    public override fun onAccountEligibleForClosure() {
        view?.onAccountEligibleForClosure()
    }

    public override fun ignoreWarningAndContinueWithAccountClosure() {
        // Intentionally blank
    }

    public override fun showWarningMessages(warningCode: Int) {
        // Intentionally blank
    }

    /**
     * Same steps as dismissLoadingAndShowGenericError. The base-class hook and the confirm-detail
     * callbacks use it.
     */
    public override fun showGenericError() {
        view?.let {
            it.dismissLoadingDialogWhileFetchingReasons()
            it.showGenericErrorMessage()
        }
    }

    /**
     * Must be called before getAccountDetailsForClosure, because the OO request and both model
     * builders read these fields when they run.
     */
    fun setReasonForClosingAccount(predefinedReason: String, customReason: String?) {
        this.predefinedReason = predefinedReason
        this.customReason = customReason
    }

    /**
     * Always uses the stored accountNumber. The listener passed in decides whether the OE path or
     * the SA/SM path follows.
     */
    private fun getAccountClosureBalance(listener: SimpleTaskListener<AccountClosingBalanceResponse?>) {
        interactor.getAccountClosureBalance(accountNumber, listener)
    }

    /**
     * Method to run asynchronous task for fetching details for check and confirm screen.
     *
     * @param closingBalance Account closing balance
     */
    fun getAccountDetails(closingBalance: Double?) {
        // Second step of the SA/SM chain. The closing balance from the first step is carried
        // through unchanged to getAdditionalAccountDetails.
        interactor.getAccountDetails(
            accountNumber,
            object : SimpleTaskListener<AccountDetailsResponse?>() {
                override fun onSuccess(response: AccountDetailsResponse?) {
                    // Without a view this calls showGenericError, which itself does nothing
                    // without a view, so the chain just stops.
                    if (view == null) {
                        showGenericError()
                    } else {
                        // A null response gives a null account. The builder then returns null, and
                        // the final step shows the generic error.
                        val accountResponse =
                            if (response != null) response.account else null
                        getAdditionalAccountDetails(accountResponse, closingBalance)
                    }
                }

                override fun onError(res: GenericRes<AccountDetailsResponse?>) {
                    showGenericError()
                }
            })
    }

    /**
     * Compares a list of account numbers with selected account number for closure and checks
     * whether they match or not.
     *
     * @param bonusInterestAccounts List of bonus interest accounts
     * @return true if list contains account that is nominated account, else false
     */
    private fun updateShowPBBSwitchMessage(bonusInterestAccounts: List<BonusInterestAccounts>): Boolean {
        // Returns true at the first account that is nominated and whose normalized number equals
        // the stored account's. Example: entries [A not nominated, B nominated and equal to the
        // closing account] give true at B. An empty list gives false.
        for (bonusInterestAccount in bonusInterestAccounts) {
            if (bonusInterestAccount.nominated == true
                && AccountNumberUtils.normalized(bonusInterestAccount.accountNumber) == AccountNumberUtils.normalized(accountNumber)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the "other" option label with the other-reason text, so that text is stored as the
     * reason. An empty free-text reason becomes null. Every other value is left as it is.
     */
    internal fun manipulateCustomReason() {
        if (predefinedReason == resource.getString(string.account_closure_type_reason_other)) {
            predefinedReason = resource.getString(string.text_other_reason)
        }
        if (customReason != null && customReason!!.isEmpty()) {
            customReason = null
        }
    }

    private fun getDetailsForCheckAndConfirmScreenOE(
        accountFromPortfolio: AccountFromPortfolio?,
        closingBalance: Double?
    ): DetailsForCheckAndConfirmScreenUIModel? {
        // Returns null when either the balance or the portfolio account is missing. Callers treat
        // null as a generic error. The title is fixed to "OE" and screenRequested to 0.
        return if (closingBalance == null || accountFromPortfolio == null) null else converterAccont.toDetailsForCheckAndConfirmScreen(
            internalAccountId = accountFromPortfolio.accountNumber,
            accountFromPortfolio = accountFromPortfolio,
            balance = closingBalance,
            changeClosureReasonText = predefinedReason,
            otherClosureReason = customReason,
            screenTitle = "OE",
            screenRequested = 0
        )
    }

    private fun getDetailsForCheckAndConfirmScreen(
        accountResponse: AccountResponse?,
        closingBalance: Double?,
        shouldShowPbbSwitchMessage: Boolean,
        bonusListSize: Int
    ): DetailsForCheckAndConfirmScreenUIModel? {
        // Returns null when either input is missing. The bonus-account match goes into
        // isJointAccount, the title is the product abbreviation looked up in the database, and
        // screenRequested carries the number of bonus accounts.
        return if (closingBalance == null || accountResponse == null) null else converterAccont.toDetailsForCheckAndConfirmScreen(
            internalAccountId = accountResponse.accountNumber,
            reasonForClosureAndLinkedAccountResponse = accountResponse,
            balance = closingBalance,
            changeClosureReasonText = predefinedReason,
            otherClosureReason = customReason,
            isJointAccount = shouldShowPbbSwitchMessage,
            screenTitle = getProductAbbreviation(accountResponse.accountNumber),
            screenRequested = bonusListSize
        )
    }

    /**
     * Method to run asynchronous task for fetching account details required for check and confirm
     * screen.
     *
     * @param account         Account response for selected account number.
     * @param closingBalance  Account closing balance
     */
    fun getAdditionalAccountDetails(account: AccountResponse?, closingBalance: Double?) {
        // Last step of the SA/SM chain. It joins the account, the closing balance and the
        // bonus-interest data into the confirm model, and dismisses the loading dialog only when
        // it succeeds.
        interactor.getAdditionalAccountDetails(
            accountNumber,
            object :
                SimpleTaskListener<AdditionalAccountDetailsResponse?>() {
                override fun onSuccess(response: AdditionalAccountDetailsResponse?) {
                    if (view != null) {
                        if (response == null) {
                            showGenericError()
                        } else {
                            // Defaults used when the response has no additional details: no switch
                            // message and a count of zero.
                            var shouldShowPbbSwitchMessage = false
                            var bonusListSize = 0
                            val additionalDetails = response.additionalAccountDetails
                            if (additionalDetails != null) {
                                shouldShowPbbSwitchMessage =
                                    updateShowPBBSwitchMessage(additionalDetails.bonusInterestAccounts)
                                // Example: three bonus accounts, one of them nominated and
                                // matching, gives a flag of true and a size of 3.
                                bonusListSize = additionalDetails.bonusInterestAccounts.size
                            }
                            val detailsForCheckAndConfirmScreen =
                                getDetailsForCheckAndConfirmScreen(
                                    account,
                                    closingBalance,
                                    shouldShowPbbSwitchMessage,
                                    bonusListSize
                                )
                            // Null means the balance or the account was missing, so the generic
                            // error replaces navigation.
                            if (detailsForCheckAndConfirmScreen == null) {
                                showGenericError()
                            } else {
                                view?.dismissLoadingDialogWhileFetchingReasons()
                                view?.proceedToCheckAndConfirmDetailsScreen(
                                    detailsForCheckAndConfirmScreen
                                )
                            }
                        }
                    }
                }

                override fun onError(res: GenericRes<AdditionalAccountDetailsResponse?>) {
                    showGenericError()
                }
            })
    }

    /**
     * OE path: after the closing balance arrives, the portfolio account is read directly from the
     * interactor. No further request is made before the confirm model is built.
     */
    private val callbackForOE: SimpleTaskListener<AccountClosingBalanceResponse?> =
        object : SimpleTaskListener<AccountClosingBalanceResponse?>() {
            override fun onBeforeExecute() {
                view?.showLoadingDialogWhileFetchingReasons()
            }

            override fun onSuccess(response: AccountClosingBalanceResponse?) {
                view?.let {
                    if (response == null) {
                        showGenericError()
                    } else {
                        val accountFromPortfolio: AccountFromPortfolio? =
                            interactor.getAccountDetailForOEClosure(accountNumber)
                        val detailsForCheckAndConfirm: DetailsForCheckAndConfirmScreenUIModel? =
                            getDetailsForCheckAndConfirmScreenOE(
                                accountFromPortfolio,
                                (response!!).closingBalance
                            )
                        if (detailsForCheckAndConfirm != null) {
                            view?.dismissLoadingDialogWhileFetchingReasons()
                            view?.proceedToCheckAndConfirmDetailsScreen(detailsForCheckAndConfirm)
                        } else {
                            showGenericError()
                        }
                    }
                }
            }

            override fun onError(res: GenericRes<AccountClosingBalanceResponse?>) {
                showGenericError()
            }
        }

    /**
     * SA/SM path: it only chains to getAccountDetails with the closing balance. The loading dialog
     * stays open until getAdditionalAccountDetails finishes.
     */
    private val callbackForSMSA: SimpleTaskListener<AccountClosingBalanceResponse?> =
        object : SimpleTaskListener<AccountClosingBalanceResponse?>() {
            override fun onBeforeExecute() {
                view?.showLoadingDialogWhileFetchingReasons()
            }

            override fun onSuccess(response: AccountClosingBalanceResponse?) {
                view?.let {
                    if (response == null) {
                        showGenericError()
                    } else {
                        getAccountDetails((response!!).closingBalance)
                    }
                }
            }

            override fun onError(res: GenericRes<AccountClosingBalanceResponse?>) {
                showGenericError()
            }
        }

    /**
     * This function is used to fetch account details for account closure screen based on account type.
     *
     * @param productAbbr product abbr
     */
    fun getAccountDetailsForClosure(productAbbr: String) {
        // Product abbreviations not listed here fall through with no request, no loading dialog
        // and no callback to the view.
        when (productAbbr) {
            "OE" -> getAccountClosureBalance(callbackForOE)
            "OO" -> getOrangeOneAccountClosureDetails()
            "SA", "SM" -> getAccountClosureBalance(callbackForSMSA)
        }
    }

    /**
     * OO path: sends the stored reason with the request and shows the closing details directly,
     * without the check-and-confirm model.
     */
    private fun getOrangeOneAccountClosureDetails() {
        interactor.getOrangeOneAccountClosureDetails(
            accountNumber,
            predefinedReason,
            object : SimpleTaskListener<OoAccountClosureConfirmationResponse?>() {
                override fun onBeforeExecute() {
                    if (view != null) {
                        view!!.showLoadingDialogWhileFetchingReasons()
                    }
                }

                override fun onSuccess(response: OoAccountClosureConfirmationResponse?) {
                    // The response is checked before the view. showGenericError does nothing when
                    // no view is attached.
                    if (response == null) {
                        showGenericError()
                    } else if (view != null) {
                        view!!.dismissLoadingDialogWhileFetchingReasons()
                        val outstandingBalance = response.outstandingBalance
                        val currentBalance = response.currentBalance
                        val interest = response.interest
                        // Missing to- or from-account parts become empty strings. The card falls
                        // back to a single space.
                        val toAccountType =
                            response.toAccount?.accountType ?: ""
                        val fromAccountType =
                            response.fromAccount?.accountType ?: ""
                        val bsb =
                            response.fromAccount?.bsb ?: ""
                        // This local shadows the field. The product name lookup below reads the
                        // presenter's own accountNumber through the qualified this.
                        val accountNumber =
                            response.fromAccount?.accountNumber ?: ""
                        val reason = predefinedReason
                        val productName = getProductName(this@ReasonPresenter.accountNumber)
                        val card =
                            response.toAccount?.card ?: " "
                        val model = ClosingAccountDetails(
                            outstandingBalance,
                            currentBalance,
                            interest,
                            toAccountType,
                            fromAccountType,
                            bsb,
                            accountNumber,
                            reason,
                            "OO",
                            productName,
                            card
                        )
                        view!!.showClosingAccountDetails(model)
                    }
                }

                override fun onError(res: GenericRes<OoAccountClosureConfirmationResponse?>) {
                    showGenericError()
                }
            })
    }

    /**
     * Looks up the stored account in the local database. Product code "4700" selects text_offset
     * and "4800" selects text_split. A missing record or any other code falls back to text_offset.
     */
    private fun getProductName(accountNumber: String): String {
        val accountDetail = dbClient.getAccountDetail(accountNumber)
        var productName: String? = null
        if (accountDetail != null) {
            val productCode = accountDetail.Product.productCode
            if (productCode == "4700") {
                productName = resource.getString(string.text_offset)
            } else if (productCode == "4800") {
                productName = resource.getString(string.text_split)
            }
        }
        return productName ?: (resource.getString(string.text_offset))
    }

    /**
     * Gets product abbreviation of the given account.
     *
     * @param accountNumber account number
     * @return product abbreviation
     */
    private fun getProductAbbreviation(accountNumber: String): String {
        // Gives an empty string when there is no record or the product has no abbreviation.
        val accountDetail = dbClient.getAccountDetail(accountNumber)
        return if (accountDetail != null) accountDetail.Product.productAbbr ?: "" else ""
    }
}
