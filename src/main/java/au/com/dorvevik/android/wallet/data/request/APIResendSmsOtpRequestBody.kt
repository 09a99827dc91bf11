/*
 * Gson request body holding the encrypted session and transaction identifiers, each under its
 * annotated key.
 */
package au.com.dorvevik.android.wallet.data.request

import com.google.gson.annotations.SerializedName

data class APIResendSmsOtpRequestBody(
    @SerializedName("EncryptedSessionId") val encryptedSessionId: String,
    @SerializedName("EncryptedTransactionId") val encryptedTransactionId: String
)
