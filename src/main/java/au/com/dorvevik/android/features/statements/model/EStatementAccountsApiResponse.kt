package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName

/**
 * A class for parse the eStatement accounts response
 *
 * @property _accounts List of eStatement-related accounts
 */
data class EStatementAccountsApiResponse(
    @SerializedName("Accounts")
    private val _accounts: List<EStatementAccount>? = emptyList()
) {

    fun getAccounts(): List<EStatementAccount> {
        return _accounts ?: emptyList()
    }

    /**
     * Returns if the account with the given [accountNumber] has interim statement period available
     *
     * @param accountNumber The account number in question
     *
     * @return `true` if the account has at least one interim statement period available
     */
    fun containsInterimStatementPeriod(accountNumber: String): Boolean {
        // Every account with this number is checked; an unknown number or an empty list gives
        // false.
        return getAccounts().any {
            it.accountnumber == accountNumber && it.containsInterimStatementPeriod()
        }
    }
}
