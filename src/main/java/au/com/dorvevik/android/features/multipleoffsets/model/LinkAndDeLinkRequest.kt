/*
 * Gson request body that pairs a loan account number with another account number, both non-null.
 */
package au.com.dorvevik.android.features.multipleoffsets.model

import com.google.gson.annotations.SerializedName

data class LinkAndDeLinkRequest(

        @SerializedName("LoanAccountNumber")
        val loanAccNumber: String,

        @SerializedName("AccountNumber")
        val accountNumber: String

)
