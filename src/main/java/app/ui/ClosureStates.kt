package app.ui

import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * The closure screens' states under the names the personal loan closure types build them by: the
 * agreement title is the confirmation info, the labels are the titles, the account numbers the
 * account details, the payment due label and date the details title and text, the agreement the
 * disclaimer.
 */
fun closureConfirmState(
    agreementTitle: SpannableStringBuilder,
    outstandingLabel: String,
    outstandingValue: String,
    fromLabel: String,
    fromAccountName: String,
    fromAccountNumber: String,
    toLabel: String,
    toAccountName: String,
    toAccountNumber: String,
    paymentDueLabel: String,
    paymentDue: String,
    agreement: SpannableStringBuilder
): ClosureConfirmState = ClosureConfirmState(
    agreementTitle, outstandingLabel, outstandingValue, fromLabel, fromAccountName, fromAccountNumber,
    toLabel, toAccountName, toAccountNumber, paymentDueLabel, paymentDue, agreement
)

/** The nearly-there state from the message and the three steps: check, transfer, await. */
fun closureNearlyThereState(
    message: SpannableString,
    closingBalance: SpannableStringBuilder,
    transferAccountDetails: SpannableStringBuilder,
    closeAccountDetails: SpannableStringBuilder
): ClosureNearlyThereState = ClosureNearlyThereState(message, closingBalance, transferAccountDetails, closeAccountDetails)
