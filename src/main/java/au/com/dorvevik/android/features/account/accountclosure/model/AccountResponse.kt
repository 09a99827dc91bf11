/*
 * Holds an account record that Gson fills from JSON keys such as "AccountName" and "BSB". Every
 * raw field is private and nullable, and each is read through a getter that never returns null.
 * Missing strings and lists read as empty, and a missing CurrentBalance stays at 0.0.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName("AccountName")
    private val _accountName: String? = null,

    @SerializedName("BSB")
    private val _bsb: String? = null,

    @SerializedName("AccountNumber")
    private val _accountNumber: String? = null,

    @SerializedName("LinkedAccounts")
    private val _linkedAccounts: List<LinkedAccountsResponse>? = null,

    @SerializedName("CurrentBalance")
    private val _currentBalance: Double = 0.0,

    @SerializedName("AccruedInterest")
    private val _accruedInterest: String? = null,

    @SerializedName("PaymentThreshold")
    private val _paymentThreshold: String? = null,

    @SerializedName("PaymentDueDateThreshold")
    private val _paymentDueDateThreshold: String? = null
) {
    val accountName get() = _accountName.orEmpty()
    val bsb get() = _bsb.orEmpty()
    val accountNumber get() = _accountNumber.orEmpty()
    val linkedAccounts get() = _linkedAccounts.orEmpty()
    val currentBalance get() = _currentBalance
    /**
     * Unlike the empty-string getters above, these three fall back to numeric text, so parsing a
     * missing value as a number gives zero.
     */
    val accruedInterest get() = _accruedInterest ?: "0.0"
    val paymentThreshold get() = _paymentThreshold ?: "0.0"
    val paymentDueDateThreshold get() = _paymentDueDateThreshold ?: "0"
}
