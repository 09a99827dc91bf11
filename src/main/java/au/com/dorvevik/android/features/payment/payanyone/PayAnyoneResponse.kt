/*
 * Holds the result of a pay-anyone transfer as read by Gson: the amount, accounts and schedule,
 * plus a receipt number, transaction date and disclaimer text.
 */
package au.com.dorvevik.android.features.payment.payanyone

import au.com.dorvevik.android.model.TransferBankAccount
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys missing
 * from the JSON keep these values; an absent EmailReceipt stays false.
 */
data class PayAnyoneResponse(
        @SerializedName("Amount")
        var amount: Double = 0.0,
        @SerializedName("DisclaimerTextDisplay")
        var disclaimerTextDisplay: String? = null,
        @SerializedName("EmailReceipt")
        var emailReceipt: Boolean = false,
        @SerializedName("ReceiptNumber")
        var receiptNumber: Long? = null,
        @SerializedName("Schedule")
        var schedule: Schedule? = null,
        @SerializedName("TransactionDate")
        var transactionDate: Date? = null,
        @SerializedName("TransferFrom")
        var transferFrom: TransferBankAccount? = null,
        @SerializedName("TransferTo")
        var transferTo: TransferBankAccount? = null
)
