/*
 * Gson-serialized request body naming one statement document by account number, id and product
 * name.
 */
package au.com.dorvevik.android.features.statements.model

import com.google.gson.annotations.SerializedName

data class RetrieveDocumentRequest(
    @SerializedName("AccountNumber") val accountNumber: String = "",
    @SerializedName("Id") val id: String = "",
    @SerializedName("ProductName") val productName: String = ""
)
