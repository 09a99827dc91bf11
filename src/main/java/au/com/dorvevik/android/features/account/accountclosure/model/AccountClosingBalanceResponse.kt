/*
 * Holds the amounts reported for an account that is being closed. Gson reads each one from the
 * JSON key named in its SerializedName annotation.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

/**
 * Every amount is nullable, so a key missing from the JSON gives null rather than zero, and
 * callers must check before doing arithmetic.
 */
data class AccountClosingBalanceResponse(
    @SerializedName("ClosingBalance")
    val closingBalance: Double?,

    @SerializedName("InterestAmount")
    val interestAmount: Double?,

    @SerializedName("PenaltyAmount")
    val penaltyAmount: Double?,

    @SerializedName("InterestRateAdjustment")
    val interestRateAdjustment: Double?,

    @SerializedName("AdjustedInterestRate")
    val adjustedInterestRate: Double?,

    @SerializedName("CurrentBalance")
    val currentBalance: Double?,

    @SerializedName("PendingVisaTransactions")
    val pendingVisaTransactions: Double?,

    @SerializedName("AccruedDebitInterest")
    val accruedDebitInterest: Double?
)
