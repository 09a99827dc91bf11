/*
 * Request body that sends one loan account number under the JSON key LoanAccountNumber.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class MultipleOffsetEligibleAccountsRequest(
    @SerializedName("LoanAccountNumber")
    val loanAccNumber: String
)
