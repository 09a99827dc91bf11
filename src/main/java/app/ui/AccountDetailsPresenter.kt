/*
 * Presenter for an account details screen that asks for the active financial-support accounts as
 * soon as it is built, and for one account's additional details on demand, both through
 * ApiViewModel's request. Its helpers look each account up through accountApi to work out the card
 * label, credit status and display name; displayCardNumberFor also stores its result in
 * cardNumber.
 */
package app.ui

import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccountDetailsRequest
import au.com.dorvevik.android.model.EnumerationModel
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Scheduler

class AccountDetailsPresenter @Inject constructor(
    private val accountApi: AccountApi,
    private val apiService: ApiService,
    private val networkPrecondition: NetworkPrecondition,
    @Named("ui") uiScheduler: Scheduler,
    @Named("io") ioScheduler: Scheduler
) : ApiViewModel(networkPrecondition, ioScheduler, uiScheduler) {

    init {
        // Runs during construction, so the active-accounts request is sent before any screen code
        // calls into the presenter.
        request(apiService.getFinancialSupportGetActiveAccounts())
    }

    fun loadAdditionalDetails(accountNumber: String) {

        request(apiService.getAdditionalAccountDetails(AdditionalAccountDetailsRequest(accountNumber)))
    }

    var account: FinancialSupportAccount? = null
    var repaymentOption: RepaymentOption = RepaymentOption.NONE
    var displayName: String = ""
    var cardNumber: String = ""

    fun displayCardNumberFor(account: FinancialSupportAccount): String {
        var card = ""
        accountApi.getAccountDetail(account.accountNumber).let {
            // Only credit accounts get a label, so a non-credit account yields "" and clears
            // cardNumber too.
            if (it.isCredit) {
                card = it.card?.ofDisplayCardNumber ?: ""
                // A credit account with no card, or with an empty display number, falls back to
                // the product display name.
                if (card.isEmpty()) card = EnumerationModel.ProductNames.ORANGE_ONE.displayName
            }
        }
        this.cardNumber = card
        return cardNumber
    }

    fun isCreditAccount(account: FinancialSupportAccount?): Boolean {
        val accountModel = account?.accountNumber?.let {
            accountApi.getAccountDetail(it).isCredit
        }
        // A null account or a null accountNumber leaves accountModel null, and null == true is
        // false.
        return accountModel == true
    }

    fun accountNameFor(account: FinancialSupportAccount): String {
        var accountName = ""
        // A stored non-empty name wins; the lookup happens only when the name is missing and a
        // number exists, and with neither the result is "".
        if (account.accountName.isNullOrEmpty() && account.accountNumber != null) {
            accountName = accountApi.getAccountDetail(account.accountNumber).AccountNameDisplay
        } else {
            account.accountName?.let { accountName = it }
        }
        return accountName
    }

    // The support options screen's repayment frequency and the description of an account.
    var frequency: String = ""

    fun getAccountDescription(account: FinancialSupportAccount?): String = account?.let { accountNameFor(it) } ?: ""
}
