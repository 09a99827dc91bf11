/*
 * Gson model of one offset account tied to a loan number. Every field is nullable, so any code
 * that reads it must handle keys the JSON leaves out.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class OffsetDetails(
    @SerializedName("AccountNameDisplay")
    val accountNameDisplay: String?,
    @SerializedName("AccountNumber")
    val accountNumber: String?,
    @SerializedName("BSB")
    val bsb: String?,
    @SerializedName("IsPrimary")
    val isPrimary: Boolean?,
    @SerializedName("LoanAccountNumber")
    val LoanAccountNumber: String?,
    @SerializedName("MonthlySavedInterest")
    val monthlySavedInterest: Double?,
    @SerializedName("Status")
    val status: String?
)
