/*
 * Request body for fetching statements, serialized by Gson under the capitalized JSON names, with
 * every field defaulting to empty.
 */
package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName

data class GetStatementsRequest(
    @SerializedName("AccountNumber") val accountNumber: String = "",
    @SerializedName("PeriodType") val periodType: String = "",
    @SerializedName("StartDate") val startDate: String = "",
    @SerializedName("EndDate") val endDate: String = ""
) {

    /**
     * Period codes sent as periodType; in StatementUiFilter the financial-year codes are sent
     * without dates.
     */
    companion object {
        const val INTERIM_STATEMENT = "1"
        const val THIS_FINANCIAL_YEAR = "3"
        const val LAST_FINANCIAL_YEAR = "4"
        const val USER_DEFINE_PERIOD = "5"
    }
}
