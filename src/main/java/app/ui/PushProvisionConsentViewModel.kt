/*
 * Backs the push-provisioning consent screen. initRequest loads the account and its card, stores
 * the hashed card number, and publishes the address, masked number and holder name, or a TECHNICAL
 * error when there is no card. loadAccount then runs the UCI use case with that hashed number. A
 * failure goes to the consent state, and a success publishes the account number from the detail
 * that initRequest stored, so initRequest must run first.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.CardsDetailModel
import au.com.dorvevik.android.ui.model.UIViewState
import au.com.dorvevik.android.wallet.ui.screens.consent.model.UIPushProvisionConsent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PushProvisionConsentViewModel @Inject constructor(
    val apiHolder: ApiHolder,
    private val uciRepository: GetUciUseCase,
    val cardRepository: AnalyticsTracker
) : BaseViewModel() {

    /**
     * This is the mutable holder behind both consent and state, so both public views read the same
     * values.
     */
    private val consentState = StateLiveData<UIViewState<UIPushProvisionConsent, FailureType>>()
    val consent: LiveData<UIViewState<UIPushProvisionConsent, FailureType>> = consentState

    private val accountNumberState = StateLiveData<String>()
    val accountNumber: LiveData<String> = accountNumberState


    var accountDetail: AccountDetailModel? = null


    fun loadAccountNumber(accountId: String) {
        viewModelScope.launch {
            when (val accountNumberResult = uciRepository.execute(accountId)) {
                is Result.Failure -> {
                    consentState.update(UIViewState.Error(ErrorCategoryMapper.categoryOf(accountNumberResult)))
                }
                is Result.Success -> {
                    // The success value itself is not read. The number emitted comes from
                    // accountDetail, and is an empty string if initRequest never set it or it has
                    // no account number.
                    accountNumberState.update(accountDetail?.accountNumber ?: "")
                }
                else -> Unit
            }
        }
    }

    /* The consent screen's names. */

    private var hashedCardNumber: String = ""

    val state: LiveData<UIViewState<UIPushProvisionConsent, FailureType>> get() = consent

    /** The account number handed to the security code step once the card's UCI is read. */
    val securityCodeData: LiveData<String> get() = accountNumber

    /** Shows what the card shares with Google Pay: its billing address, number and holder name. */
    fun initRequest(accountNo: String) {
        // This replaces any earlier detail, so a later loadAccountNumber reports this account's
        // number.
        accountDetail = apiHolder.accountApi.getAccountDetailWithCard(accountNo)
        val card = accountDetail?.card
        if (card == null) {
            consentState.update(UIViewState.Error(FailureType.TECHNICAL))
            return
        }
        // This is left empty when the card has no hashed number, and loadAccount then sends an
        // empty id.
        hashedCardNumber = card.HashedCardNumber.orEmpty()
        consentState.update(UIViewState.Success(UIPushProvisionConsent(
            CardsDetailModel.Address.getAddressSingleLineString(card.address),
            card.MaskedCardNumber.orEmpty(),
            card.CardholderName ?: accountDetail?.AccountNameFullDisplay.orEmpty())))
    }

    /** Continue: reads the card's UCI (the security code step reads it from the cache). */
    fun loadAccount() = loadAccountNumber(hashedCardNumber)
}
