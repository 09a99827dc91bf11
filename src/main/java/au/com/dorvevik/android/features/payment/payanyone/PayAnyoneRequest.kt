/*
 * Holds the fields of a pay-anyone transfer request, which Gson writes under the capitalized JSON
 * keys named in each SerializedName.
 */
package au.com.dorvevik.android.features.payment.payanyone

import au.com.dorvevik.android.model.TransferBankAccount
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an empty request can be built and filled in later; Gson by default
 * drops null fields, so EmailReceipt is left out unless set, while SavePayee starts as false and
 * is sent.
 */
data class PayAnyoneRequest(
        @SerializedName("Amount")
        var amount: Double = 0.0,
        @SerializedName("EmailReceipt")
        var emailReceipt: Boolean? = null,
        @SerializedName("PaymentId")
        var paymentId: Long = 0,
        @SerializedName("TransferFrom")
        var transferFrom: TransferBankAccount? = null,
        @SerializedName("TransferTo")
        var transferTo: TransferBankAccount? = null,
        @SerializedName("Schedule")
        var schedule: Schedule? = null,
        @SerializedName("SavePayee")
        var savePayee: Boolean? = false,
        @SerializedName("DescriptionIWillSee")
        var descriptionIWillSee: String? = null,
        @SerializedName("DescriptionTheyWillSee")
        var descriptionTheyWillSee: String? = null
)
