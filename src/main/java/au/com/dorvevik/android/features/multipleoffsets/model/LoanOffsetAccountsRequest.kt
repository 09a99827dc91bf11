/*
 * Gson request body that carries one loan account number under "LoanAccountNumber".
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class LoanOffsetAccountsRequest(
        @SerializedName("LoanAccountNumber")
        val loanAccNumber: String
)
