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
)
