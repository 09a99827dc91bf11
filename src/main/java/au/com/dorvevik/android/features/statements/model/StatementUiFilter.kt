/*
 * Maps each statement filter shown to the user to a GetStatementsRequest; the text serves both as
 * the display string and as the lookup key for fromText.
 */
package au.com.dorvevik.android.features.statements.model

enum class StatementUiFilter(val text: String) {

    /**
     * Sends the caller's dates unchanged as a user-defined period; with the default arguments,
     * both dates are empty.
     */
    LAST_TWO_YEARS("Last 2 years") {
        override fun toRequest(
            accountNumber: String,
            startDate: String,
            endDate: String
        ) = GetStatementsRequest(
            accountNumber = accountNumber,
            periodType = GetStatementsRequest.USER_DEFINE_PERIOD,
            startDate = startDate,
            endDate = endDate
        )
    },
    /**
     * The financial-year filters send only the account and a period code, ignoring any dates
     * passed in.
     */
    THIS_FINANCIAL_YEAR("This financial year") {
        override fun toRequest(
            accountNumber: String,
            startDate: String,
            endDate: String
        ) = GetStatementsRequest(
            accountNumber = accountNumber, periodType = GetStatementsRequest.THIS_FINANCIAL_YEAR
        )
    },
    LAST_FINANCIAL_YEAR("Last financial year") {
        override fun toRequest(
            accountNumber: String,
            startDate: String,
            endDate: String
        ) = GetStatementsRequest(
            accountNumber = accountNumber, periodType = GetStatementsRequest.LAST_FINANCIAL_YEAR
        )
    },
    /**
     * Always returns null, so callers must handle a missing request for this filter.
     */
    SPECIFIC_DATE_RANGE("Specific date range") {
        override fun toRequest(accountNumber: String, startDate: String, endDate: String) = null
    };

    /**
     * Declared on each constant rather than on the companion, so it needs an instance to call; it
     * returns null when no text matches.
     */
    fun fromText(text: String) = StatementUiFilter.values().firstOrNull { it.text == text }

    abstract fun toRequest(
        accountNumber: String,
        startDate: String = "",
        endDate: String = ""
    ): GetStatementsRequest?

    override fun toString(): String = text
}
