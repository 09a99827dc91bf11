/*
 * Holds the result of a BPAY transfer as Gson reads it: amount, receipt and payment numbers,
 * transaction date, source account, BPAY destination, transfer type and an optional schedule.
 */
package au.com.dorvevik.android.features.payment.bpay

import au.com.dorvevik.android.model.BPAYAccount
import au.com.dorvevik.android.model.PaymentSchedule
import au.com.dorvevik.android.model.TransferBankAccount

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every property has a default, so the class can be built without arguments, and keys missing from
 * the JSON come out as null, zero or false.
 */
data class BPayTransferResponse(

        @SerializedName("Amount")
        val amount: Double = 0.0,

        @SerializedName("DisclaimerTextDisplay")
        val disclaimerTextDisplay: String? = null,

        @SerializedName("EmailReceipt")
        val isEmailReceipt: Boolean = false,

        @SerializedName("PaymentId")
        val paymentId: Long = 0,

        @SerializedName("ReceiptNumber")
        val receiptNumber: Long = 0,

        @SerializedName("TransactionDate")
        val transactionDate: Date? = null,

        @SerializedName("TransferFrom")
        val transferFrom: TransferBankAccount? = null,

        @SerializedName("TransferTo")
        val transferTo: BPAYAccount? = null,

        @SerializedName("TransferType")
        val transferType: Int = 0,

        @SerializedName("Schedule")
        val schedule: PaymentSchedule? = null
)
