/*
 * Gson request body carrying one hashed card number under the key HashedCardNumber.
 */
package au.com.dorvevik.android.wallet.data.request

import com.google.gson.annotations.SerializedName

data class APIGetUCIRequestBody(@SerializedName("HashedCardNumber") val hashedCardNumber: String)
