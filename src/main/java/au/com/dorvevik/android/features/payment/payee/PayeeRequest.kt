/*
 * Carries the payee fields sent when a payee is saved, serialised by Gson under the same keys that
 * Payee uses.
 */
package au.com.dorvevik.android.features.payment.payee

import com.google.gson.annotations.SerializedName

/**
 * Unlike Payee, every field here is non-null.
 */
data class PayeeRequest(
        @SerializedName("Nickname")
        val nickname: String,
        @SerializedName("AccountName")
        val AccountName: String,
        @SerializedName("AccountNumber")
        val accountNumber: String,
        @SerializedName("BSB")
        val bsb: String,
        @SerializedName("Id")
        val id: Int
)
