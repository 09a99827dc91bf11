/*
 * Describes a portfolio account. linkedAccounts nests entries of the same type and defaults to an
 * empty list.
 */
package au.com.dorvevik.android.features.account.accountclosure.model

data class AccountFromPortfolio(
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val bankName: String = "ING",
    val linkedAccounts: List<AccountFromPortfolio> = emptyList()
)
