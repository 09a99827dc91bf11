package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.ui.model.UIViewState
import au.com.dorvevik.android.wallet.ui.screens.consent.model.UIPushProvisionConsent
import javax.inject.Inject
import kotlinx.coroutines.launch

class PushProvisionConsentViewModel @Inject constructor(
    val apiHolder: ApiHolder,
    private val uciRepository: GetUciUseCase,
    val cardRepository: CardRepository
) : BaseViewModel() {

    private val consentState = StateLiveData<UIViewState<UIPushProvisionConsent, FailureType>>()
    val consent: LiveData<UIViewState<UIPushProvisionConsent, FailureType>> = consentState

    private val accountNumberState = StateLiveData<String>()
    val accountNumber: LiveData<String> = accountNumberState


    var accountDetail: AccountDetailModel? = null


    fun loadAccountNumber(accountId: String) {
        viewModelScope.launch {
            when (val accountNumberResult = uciRepository.execute(accountId)) {
                is Result.Failure -> {
                    // Errors go to the consent stream, so accountNumber observers get nothing on
                    // failure.
                    consentState.publish(UIViewState.Error(ErrorCategoryMapper.map(accountNumberResult)))
                }
                is Result.Success -> {
                    // The number comes from accountDetail, not from the fetched result; if
                    // accountDetail is still null, an empty string is published.
                    accountNumberState.publish(accountDetail?.accountNumber ?: "")
                }
                else -> Unit
            }
        }
    }
}
