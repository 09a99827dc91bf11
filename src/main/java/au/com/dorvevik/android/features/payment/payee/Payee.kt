/*
 * Holds one saved payee as Gson reads it from JSON, with each property bound by @SerializedName to
 * a capitalised key.
 */
package au.com.dorvevik.android.features.payment.payee

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response can leave that property null, and
 * callers must allow for null on each one, including id.
 */
data class Payee(
        @SerializedName("AccountName")
        val accountName: String?,
        @SerializedName("AccountNumber")
        val accountNumber: String?,
        @SerializedName("AddressBookNameDisplay")
        val addressBookNameDisplay: String?,
        @SerializedName("BSB")
        val bsb: String?,
        @SerializedName("BankName")
        val bankName: String?,
        @SerializedName("Id")
        val id: Int?,
        @SerializedName("Nickname")
        val nickname: String?,
        @SerializedName("PrimaryDisplayName")
        val primaryDisplayName: String?,
        @SerializedName("SecondaryDisplayName")
        val secondaryDisplayName: String?
)
