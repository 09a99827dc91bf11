package au.com.dorvevik.android.features.account.accountclosure

/**
 * isZeroBalance is passed in, not derived from closingBalance, so callers keep the two consistent;
 * only customReason may be null.
 */
data class DetailsForCheckAndConfirmScreenUIModel(
    val accountNumber: String,
    val predefinedReason: String,
    val customReason: String?,
    val closingBalance: Double,
    val fromLabel: String,
    val toLabel: String,
    val from: String,
    val fromSub: String,
    val to: String,
    val toSub: String,
    val isNominatedForPBB: Boolean,
    val headerText: String,
    val isZeroBalance: Boolean,
    val closeButtonInitialState: Boolean,
    val isShowCheckBoxForExternalLBA: Boolean,
    val product: String,
    val bonusInterestAccountsCount: Int
) {
    /**
     * The names ConverterFromAccountToDetails builds the model by: the two confirmations are the
     * from and to labels, the payee details the header, the bank-name flags the close button's
     * starting state and the external account checkbox, and the joint-account flag, screen title
     * and requested screen carry the PBB nomination, the product and the bonus account count.
     */
    constructor(
        accountId: String,
        closureReason: String,
        otherReason: String?,
        balance: Double,
        confirmation1: String,
        closeAccountInformedDebitHistory: String,
        showDestinationAccountBank: Boolean,
        showAdditionalCloseAccountInformation: Boolean,
        closedAccountName: String,
        closedAccountBsbAndAccountNumber: String,
        destinationAccountName: String,
        destinationAccountBsbAndAccountNumber: String,
        isJointAccount: Boolean,
        payeeDetails: String,
        isBalanceNotZero: Boolean,
        screenTitle: String,
        screenRequested: Int
    ) : this(
        accountNumber = accountId,
        predefinedReason = closureReason,
        customReason = otherReason,
        closingBalance = balance,
        fromLabel = confirmation1,
        toLabel = closeAccountInformedDebitHistory,
        from = closedAccountName,
        fromSub = closedAccountBsbAndAccountNumber,
        to = destinationAccountName,
        toSub = destinationAccountBsbAndAccountNumber,
        isNominatedForPBB = isJointAccount,
        headerText = payeeDetails,
        isZeroBalance = !isBalanceNotZero,
        closeButtonInitialState = showDestinationAccountBank,
        isShowCheckBoxForExternalLBA = showAdditionalCloseAccountInformation,
        product = screenTitle,
        bonusInterestAccountsCount = screenRequested
    )
}
