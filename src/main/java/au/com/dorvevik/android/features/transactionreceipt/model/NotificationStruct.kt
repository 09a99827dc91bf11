/*
 * Request body for a transaction notification, carrying the transaction id and the source
 * account's BSB, number and name under Gson keys.
 */
package au.com.dorvevik.android.features.transactionreceipt.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * NotificationType defaults to 2 unless the caller passes another value.
 */
data class NotificationStruct (
    @SerializedName("TransactionId")
    var transactionId: String,
    @SerializedName("NotificationType")
    var notificationType: Int = 2,
    @SerializedName("From_Bsb")
    var bsb: String,
    @SerializedName("From_Account_number")
    var accountNumber: String,
    @SerializedName("From_Account_name")
    var accountName: String
) : IBaseRequestInterface
