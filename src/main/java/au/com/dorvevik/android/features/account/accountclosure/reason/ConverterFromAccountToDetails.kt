/*
 * Builds the UI model for the account-closure check-and-confirm screen from either a portfolio
 * account or an account response. It picks texts and visibility flags by two facts: whether the
 * balance is exactly zero, and whether the first linked (destination) account has a bank name.
 * Both toDetailsForCheckAndConfirmScreen overloads follow the same path: derive the zero-balance
 * flag, take the first linked account, then fill every model field. getFormattedAccountDetailsText
 * builds both BSB and account lines, and all texts come from the injected ResourceResolver.
 */
package au.com.dorvevik.android.features.account.accountclosure.reason

import androidx.annotation.Keep
import app.ui.ResourceResolver
import app.ui.hasValue
import au.com.dorvevik.android.R
import au.com.dorvevik.android.features.account.accountclosure.DetailsForCheckAndConfirmScreenUIModel
import au.com.dorvevik.android.features.account.accountclosure.model.AccountFromPortfolio
import au.com.dorvevik.android.features.account.accountclosure.model.AccountResponse
import au.com.dorvevik.android.features.account.accountclosure.model.LinkedAccountsResponse
import javax.inject.Inject

@Keep
class ConverterFromAccountToDetails @Inject constructor(private val resource: ResourceResolver) {

    /**
     * This is the reference for the zero test, and the comparison is exact, so a balance of 0.001
     * counts as non-zero.
     */
    private val zeroBalance= 0.0

    /**
     * Trims both parts and joins them with fixed labels; for example, bsb " 123-456 " and account
     * "12345678 " give "BSB 123-456 ACC 12345678".
     */
    fun getFormattedAccountDetailsText(bsb: String, accountNumber: String): String {
        return "BSB ${bsb.trim()} ACC ${accountNumber.trim()}"
    }

    fun isZeroBalance(balance: Double): Boolean {
        return balance == zeroBalance
    }

    /**
     * This overload takes a portfolio account and never returns null. Payee details are shown only
     * for a strictly positive balance, so a balance of -5.0 gives isBalanceNotZero true but empty
     * payee details.
     */
    @Suppress("unused")
    fun toDetailsForCheckAndConfirmScreen(
        internalAccountId: String,
        accountFromPortfolio: AccountFromPortfolio,
        balance: Double,
        changeClosureReasonText: String,
        otherClosureReason: String?,
        isJointAccount: Boolean = false,
        screenTitle: String,
        screenRequested: Int
    ): DetailsForCheckAndConfirmScreenUIModel = with(accountFromPortfolio) {
        val isZeroBalance = isZeroBalance(balance)
        // Falls back to the account being closed when linkedAccounts is empty, so the destination
        // fields then repeat the closed account's name and numbers.
        val firstLinkedAccount =
            accountFromPortfolio.linkedAccounts.getOrNull(0) ?: accountFromPortfolio

        val hasBankName = hasValue(firstLinkedAccount.bankName)
        return DetailsForCheckAndConfirmScreenUIModel(
            accountId = internalAccountId,
            closureReason = when (changeClosureReasonText) {
                // The reason is matched by its displayed text. Only a reason equal to the "other"
                // resource string is swapped for the reasonForClosureOther string, and any other
                // reason passes through unchanged.
                resource.getString(R.string.accountclosure_reason_other) -> resource.getString(R.string.reasonForClosureOther)
                else -> changeClosureReasonText
            },
            otherReason = if (otherClosureReason.isNullOrEmpty()) null else otherClosureReason,
            balance = balance,
            confirmation1 = if (isZeroBalance) {
                resource.getString(R.string.accountclosure_reason_checkdetails_confirm_account_balance_zero)
            } else {
                resource.getString(R.string.accountclosure_reason_checkdetails_confirm_balance_will_be_within)
            },
            closeAccountInformedDebitHistory = if (isZeroBalance) {
                ""
            } else {
                // A non-zero balance shows the direct-debit and standing-order notice; a zero
                // balance leaves this text empty.
                resource.getString(R.string.accountclosure_reason_checkdetails_close_account_informed_direct_debit_standing_order)
            },
            showDestinationAccountBank = if(isZeroBalance){
                // if zero balance, set it always true
                true
            }else {
                // if non-zero balance, check if the destination account has Bank Name assigned
                hasBankName
            },
            showAdditionalCloseAccountInformation = if (isZeroBalance) {
                // For a zero balance the extra information is always hidden. For a non-zero
                // balance this flag is the inverse of showDestinationAccountBank, so exactly one
                // of the two is true.
                false
            } else {
                // if non-zero balance, only show this when the destination account has no Bank Name
                !hasBankName
            },
            closedAccountName = accountName.trim(),
            closedAccountBsbAndAccountNumber = getFormattedAccountDetailsText(
                bsb,
                accountNumber
            ),
            destinationAccountName = firstLinkedAccount.accountName,
            destinationAccountBsbAndAccountNumber = getFormattedAccountDetailsText(
                firstLinkedAccount.bsb,
                firstLinkedAccount.accountNumber
            ),
            isJointAccount = isJointAccount,
            payeeDetails = if (balance > zeroBalance) resource.getString(R.string.check_details_select_destination_account_same_as_joint_account_holder) else "",
            isBalanceNotZero = !isZeroBalance,
            screenTitle = screenTitle,
            screenRequested = screenRequested
        )
    }

    /**
     * This overload takes an AccountResponse and returns null when the response has no linked
     * account. Unlike the portfolio overload, its payee text depends on the bank name, and its
     * notice mentions direct-debit history.
     */
    fun toDetailsForCheckAndConfirmScreen(
        internalAccountId: String,
        reasonForClosureAndLinkedAccountResponse: AccountResponse,
        balance: Double,
        changeClosureReasonText: String,
        otherClosureReason: String?,
        isJointAccount: Boolean,
        screenTitle: String,
        screenRequested: Int
    ): DetailsForCheckAndConfirmScreenUIModel? = with(reasonForClosureAndLinkedAccountResponse) {
        val isZeroBalance = isZeroBalance(balance)
        // hasValue gets null when there is no linked account, but that case returns null below,
        // and the payee text built from this flag is then discarded.
        val hasBankName = hasValue(linkedAccounts.getOrNull(0)?.bankName)
        // Payee text is empty for a zero balance. Otherwise it is the "same as person" string when
        // the destination has a bank name and the fallback payee string when it has none; for
        // example, a balance of 50.0 with no bank name gives the fallback.
        val payeeDetails = when {
            isZeroBalance -> ""
            hasBankName -> resource.getString(R.string.check_details_select_destination_account_same_as_person)
            else -> resource.getString(R.string.accountclosure_reason_checkdetails_payee_details_for_non_siebel_accounts)
        }

        // Returns null here when linkedAccounts is empty, so callers must handle a missing model.
        val firstLinkedAccount: LinkedAccountsResponse = linkedAccounts.getOrNull(0) ?: return null

        return DetailsForCheckAndConfirmScreenUIModel(
                accountId = internalAccountId,
                closureReason = when (changeClosureReasonText) {
                    resource.getString(R.string.accountclosure_reason_other) -> resource.getString(R.string.reasonForClosureOther)
                    else -> changeClosureReasonText
                },
                otherReason = if (otherClosureReason.isNullOrEmpty()) null else otherClosureReason,
                balance = balance,
                confirmation1 = if (isZeroBalance) {
                    resource.getString(R.string.accountclosure_reason_checkdetails_confirm_account_balance_zero)
                } else {
                    resource.getString(R.string.accountclosure_reason_checkdetails_confirm_balance_will_be_within)
                },
                closeAccountInformedDebitHistory = if (!isZeroBalance) {
                    // A non-zero balance shows the direct-debit history notice here, which is a
                    // different string from the portfolio overload's standing-order notice.
                    resource.getString(R.string.accountclosure_reason_checkdetails_close_account_informed_direct_debit_history)
                } else {
                    ""
                },
                showDestinationAccountBank = if(isZeroBalance){
                    // if zero balance, set it always true
                    true
                }else {
                    // if non-zero balance, check if the destination account has Bank Name assigned
                    hasBankName
                },
                showAdditionalCloseAccountInformation = if (isZeroBalance) {
                    // As in the portfolio overload, this is hidden for a zero balance and
                    // otherwise shown only when the destination lacks a bank name.
                    false
                } else {
                    //if non-zero balance, only show this when the destination account has no Bank Name
                    !hasBankName
                },
            closedAccountName = accountName.trim(),
                closedAccountBsbAndAccountNumber = getFormattedAccountDetailsText(
                    bsb,
                    accountNumber
                ),
                destinationAccountName = firstLinkedAccount.name,
                destinationAccountBsbAndAccountNumber = getFormattedAccountDetailsText(
                    firstLinkedAccount.bsb,
                    firstLinkedAccount.accountNumber
                ),
                payeeDetails = payeeDetails,
                isBalanceNotZero = !isZeroBalance,
                isJointAccount = isJointAccount,
                screenTitle = screenTitle,
                screenRequested = screenRequested
            )
    }
}
