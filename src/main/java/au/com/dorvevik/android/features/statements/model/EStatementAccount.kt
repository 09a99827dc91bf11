package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName

/**
 * A class for parse an eStatement account
 *
 * @property _accountNameDisplay Name of the account
 * @property _accountnumber Account number
 * @property _validperiods The valid statement periods
 */
data class EStatementAccount(
    @SerializedName(value = "AccountNameDisplay")
    private val _accountNameDisplay: String? = "",

    @SerializedName(value = "AccountNumber")
    private val _accountnumber: String? = "",

    @SerializedName(value = "ValidPeriods")
    private val _validperiods: List<ValidPeriod>? = emptyList()
) {

    /**
     * Gson can write null into the backing fields despite their defaults, so each getter falls
     * back to an empty value.
     */
    val accountNameDisplay: String
        get() = _accountNameDisplay ?: ""

    val accountnumber: String
        get() = _accountnumber ?: ""

    val validperiods: List<ValidPeriod>
        get() = _validperiods ?: emptyList()

    /**
     * Returns if `this` account has interim statement period available
     *
     * @return `true` if at least one interim statement period is available
     */
    fun containsInterimStatementPeriod(): Boolean {
        // IDs are compared as exact strings, and an empty period list gives false.
        return validperiods.any { it._id == INTERIM_STATEMENT_PERIOD_ID }
    }

    companion object {
        private const val INTERIM_STATEMENT_PERIOD_ID = "1"
    }
}
