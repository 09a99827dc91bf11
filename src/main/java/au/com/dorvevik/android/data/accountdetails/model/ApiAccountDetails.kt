/*
 * Maps the account-details JSON onto Kotlin objects through Gson, with each @SerializedName giving
 * the exact JSON key a property is read from. The top-level class holds one optional object per
 * section, and each section's shape is an inner class declared inside it. The linked account and
 * the statement period nest one level deeper in the same way. No logic runs here: values are kept
 * as sent, and callers interpret them.
 */
package au.com.dorvevik.android.data.accountdetails.model

import com.google.gson.annotations.SerializedName

/**
 * Every section is typed nullable, so a response that omits a section yields null there, and
 * callers must check before reading its fields.
 */
data class ApiAccountDetails(
    @SerializedName("AccountInformation")
    var accountInformation: AccountInformationDetails?,

    @SerializedName("CashAdvance")
    var cashAdvance: CashAdvanceDetails?,

    @SerializedName("AutoPay")
    var autoPay: AutoPayDetails?,

    @SerializedName("LimitIncrease")
    var limitIncrease: LimitIncreaseDetails?,

    @SerializedName("StatementSummary")
    var statementSummary: StatementSummaryDetails?,

    @SerializedName("Rewards")
    var rewards: CashBackRewardDetails?
) {
    /**
     * The credit limit and interest rates are held as Float, while the balances in other sections
     * use Double.
     */
    inner class AccountInformationDetails(
        @SerializedName("CreditLimit")
        var creditLimit: Float,

        @SerializedName("RevolvingInterest")
        var revolvingInterest: Float,

        @SerializedName("CashAdvanceInterest")
        var cashAdvanceInterest: Float,

        @SerializedName("InstalmentInterest")
        var instalmentInterest: Float,

        @SerializedName("StatementFormat")
        var statementFormat: Int
    )

    /**
     * The balance and the available amount are separate Doubles; nothing here derives one from the
     * other or from the credit limit.
     */
    inner class CashAdvanceDetails(
        @SerializedName("CashAdvanceStatus")
        var isCashAdvanceStatus: Boolean,

        @SerializedName("CashAdvanceBalance")
        var cashAdvanceBalance: Double,

        @SerializedName("CashAdvanceAvailable")
        var cashAdvanceAvailable: Double
    )

    /**
     * The source account for automatic payments is read from a sub-object under "PaidFrom", which
     * may be null.
     */
    inner class AutoPayDetails(
        @SerializedName("PaidFrom")
        var paidFrom: LinkedAccountDetails?,

        @SerializedName("Preference")
        var preference: Int
    )

    /**
     * All three fields are nullable strings, so any leading zeros sent in the BSB or account
     * number text are kept.
     */
    inner class LinkedAccountDetails(
        @SerializedName("AccountName")
        var accountName: String?,

        @SerializedName("BSB")
        var bsb: String?,

        @SerializedName("AccountNumber")
        var accountNumber: String?
    )

    /**
     * The section holds a single flag, so this class exists only to match the JSON nesting under
     * "LimitIncrease".
     */
    inner class LimitIncreaseDetails(
        @SerializedName("ReceiveNotification")
        var isReceiveNotification: Boolean
    )

    /**
     * The due date arrives as a raw string with no parsing here, so callers must interpret its
     * format.
     */
    inner class StatementSummaryDetails(
        @SerializedName("StatementClosingBalance")
        var statementClosingBalance: Double,

        @SerializedName("AmountDue")
        var amountDue: Double,

        @SerializedName("MinRepaymentDue")
        var minRepaymentDue: Double,

        @SerializedName("AmountOverdue")
        var amountOverdue: Float,

        @SerializedName("IsStatementGenerated")
        var isStatementGenerated: Boolean,

        @SerializedName("LastStatementPeriod")
        var lastStatementPeriod: LastStatementPeriodDetails?,

        @SerializedName("PaymentDueDate")
        var paymentDueDate: String?
    )

    /**
     * Both bounds of the period are nullable strings, stored unparsed.
     */
    inner class LastStatementPeriodDetails(
        @SerializedName("FromDate")
        var fromDate: String?,

        @SerializedName("ToDate")
        var toDate: String?
    )

    /**
     * The opt-in flag and the two paid amounts are independent fields, and nothing here ties the
     * amounts to the flag.
     */
    inner class CashBackRewardDetails(
        @SerializedName("RewardOptIn")
        var isRewardOptIn: Boolean,

        @SerializedName("CashBackPaidLastMonth")
        var cashBackPaidLastMonth: Double,

        @SerializedName("CashBackPaidFYTD")
        var cashBackPaidFYTD: Double
    )
}
