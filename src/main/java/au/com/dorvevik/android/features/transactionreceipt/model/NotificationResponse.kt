/*
 * Holds a notification reply that Gson maps from capitalised JSON keys, such as a subject, a body,
 * a result and a data string.
 */
package au.com.dorvevik.android.features.transactionreceipt.model

import com.google.gson.annotations.SerializedName

/**
 * NotificationType defaults to 0, while every text field defaults to null.
 */
data class NotificationResponse(
    @SerializedName("NotificationType")
    var notificationType: Int? = 0,
    @SerializedName("Subject")
    var subject: String? = null,
    @SerializedName("Body")
    var body: String? = null,
    @SerializedName("Result")
    var result: String? = null,
    @SerializedName("Data")
    var data: String? = null
)
