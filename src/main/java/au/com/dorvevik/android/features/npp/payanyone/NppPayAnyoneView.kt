/*
 * Screen callbacks driven by NppPayAnyonePresenter. It shows or clears amount errors, shows
 * daily-limit errors, shows the source account, and opens payment-limit updates.
 */
package au.com.dorvevik.android.features.npp.payanyone

import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountTransferModel

interface NppPayAnyoneView {
    fun clearAmountInputError()

    fun showDailyLimitError(isTrustedDeviceEligible: Boolean, errorDailyLimitMet: String)

    fun showAmountInputError(amountInputError: String, scrollToError: Boolean = false)

    fun fromAccountCreated(accountModel: AccountTransferModel)

    fun navigateToPaymentLimitUpdate(accountModel: AccountDetailModel)
}
