/*
 * Checks a Pay Anyone amount against the chosen account and reports errors through an
 * NppPayAnyoneView. Call setView first, because every result goes through the nullable view and is
 * dropped without one. Then call setAccount and setIsPayNow before onValidateAmount. The pay-now
 * flag picks which set of checks runs and in what order. Messages come from ResourceResolver
 * strings or from ErrorRegistry codes. onPaymentLimitUpdated reloads the account from AccountApi
 * and runs validation again.
 */
package au.com.dorvevik.android.features.npp.payanyone

import au.com.dorvevik.android.R
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle
import au.com.dorvevik.android.model.AccountDetailModel
import au.com.dorvevik.android.model.AccountTransferModel

import app.ui.AccountApi
import app.ui.ErrorRegistry
import app.ui.ResourceResolver
import javax.inject.Inject

class NppPayAnyonePresenter @Inject constructor(
    private val db: AccountApi,
    private val resources: ResourceResolver,
    private val featureToggle: FeaturesToggle
) {
    private var view: NppPayAnyoneView? = null
    private var account: AccountDetailModel? = null
    private var payNow: Boolean = false

    fun setView(view: NppPayAnyoneView) {
        this.view = view
    }

    fun setAccount(account: AccountDetailModel?) {
        // The view is told about the new account before the field changes, so while it runs, the
        // presenter still holds the old account. A null account is stored without telling the
        // view.
        if (account != null) view?.fromAccountCreated(AccountTransferModel(account))
        this.account = account
    }

    fun setIsPayNow(isPayNow: Boolean) {
        if (this.payNow != isPayNow) this.payNow = isPayNow
    }

    fun onValidateAmount(amount: Double) {
        // With no account set, validation does nothing, and any error already on screen stays.
        val account = account ?: return

        // Zero and negative amounts are rejected before any limit check.
        if (amount <= 0) {
            showAmountInputError(R.string.str_invalid_amount)
            return
        }

        if (payNow) {
            // For pay-now, insufficient funds is checked first. In the other branch it is checked
            // last, so the same amount can show a different error depending on the mode.
            if (account.insufficientFunds(amount)) {
                showAmountInputErrorByErrorCode("E58")
                return
            }

            when {
                account.isOverPayAnyoneAvailable(amount) -> {
                    // Returns Unit, which only ends the method early.
                    return showDailyLimitError()
                }
                account.isOverMaxTransferAmount(amount) -> showExcessTransferableAmountError()
                else -> view?.clearAmountInputError()
            }
        } else {
            when {
                // The temporary-limit message appears only on a trusted device, and it takes
                // priority over the E64 daily-limit code.
                isTrustedDeviceAvailable() && account.isTemporaryLimitSetAndOverDailyLimit(amount) -> {
                    showAmountInputError(resources.getString(R.string.str_pay_anyone_limit_payment_limit_exceeded))
                }
                account.isOverDailyLimit(amount) -> {
                    showAmountInputErrorByErrorCode("E64")
                }
                account.isOverMaxTransferAmount(amount) -> showExcessTransferableAmountError()
                account.insufficientFunds(amount) -> {
                    showAmountInputError(resources.getString(R.string.str_insufficient_funds_input_error), true)
                }
                else -> view?.clearAmountInputError()
            }
        }
    }

    fun onNavigateToPaymentLimitUpdate() {
        // Navigation happens only for pay-now payments on a trusted device that has an account.
        if (!isTrustedDeviceAvailable() || !payNow) return

        account?.let { view?.navigateToPaymentLimitUpdate(it) }
    }

    private fun showExcessTransferableAmountError() {
        showAmountInputErrorByErrorCode("E98")
    }

    private fun showDailyLimitError() {
        view?.showDailyLimitError(isTrustedDeviceAvailable(), getErrorDailyLimitMet())
    }

    private fun showAmountInputError(input: String, scrollToError: Boolean = false) {
        view?.showAmountInputError(input, scrollToError)
    }

    private fun showAmountInputError(errorResId: Int) {
        showAmountInputError(resources.getString(errorResId))
    }

    private fun showAmountInputErrorByErrorCode(errorCode: String) {
        showAmountInputError(getErrorObjectMessage(errorCode))
    }

    private fun getErrorObjectMessage(errorCode: String): String {
        return ErrorRegistry.getErrorMessage(errorCode)
    }

    fun getErrorDailyLimitMet(): String {
        // Trusted devices get the resource string. All other devices get the message registered
        // for E64.
        return when {
            isTrustedDeviceAvailable() -> {
                resources.getString(R.string.str_pay_anyone_limit_daily_limit_exceeded)
            }
            else -> {
                getErrorObjectMessage("E64")
            }
        }
    }

    fun isTrustedDeviceAvailable(): Boolean {
        // True only when an account is set, the account has a Product, the toggle is on and the
        // Product reports isOE(). With no account, let yields null and the comparison gives false.
        return account?.let {
            it.Product != null
                    && featureToggle.isTrustedDevicesToggleChangePayAnyoneLimit()
                    && it.Product.isOE()
        } == true
    }

    fun onPaymentLimitUpdated(accountNumber: String, amount: Double) {
        val currentAccount = account
        // Ignores updates for a different account, and also when no account is set, because null
        // never equals the given number.
        if (currentAccount?.getAccountNumber() != accountNumber) {
            return
        }

        val account = db.getAccountDetail(accountNumber)
        setAccount(account)
        onValidateAmount(amount)
    }
}
