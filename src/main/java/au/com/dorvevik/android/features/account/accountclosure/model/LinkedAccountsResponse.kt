/*
 * Describes a linked account that Gson reads from JSON. The private nullable fields take the raw
 * values, and each public property returns an empty string in place of null, so callers need no
 * null checks.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class LinkedAccountsResponse(
    @SerializedName("BSB")
    private val _bsb: String? = null,

    @SerializedName("AccountNumber")
    private val _accountNumber: String? = null,

    @SerializedName("Name")
    private val _name: String? = null,

    @SerializedName("BankName")
    private val _bankName: String? = null
) {
    val bsb: String
        get() = _bsb.orEmpty()

    val accountNumber: String
        get() = _accountNumber.orEmpty()

    val bankName: String
        get() = _bankName.orEmpty()

    val name: String
        get() = _name.orEmpty()
}
