/*
 * Gson request body of seven non-null strings, each written under the PascalCase key in its
 * annotation.
 */
package au.com.dorvevik.android.wallet.data.request

import com.google.gson.annotations.SerializedName

/**
 * Two keys differ from their property names: walletId is serialized as ClientCustomerId, and
 * encryptedThumbprint as EncryptionThumbprint.
 */
data class APIGetOPCRequestBody(
    @SerializedName("Uci")
    val uci: String,
    @SerializedName("EncryptedSecurityCode")
    val encryptedSecurityCode: String,
    @SerializedName("EncryptedSessionId")
    val encryptedSessionId: String,
    @SerializedName("EncryptedTransactionId")
    val encryptedTransactionId: String,
    @SerializedName("EncryptionThumbprint")
    val encryptedThumbprint: String,
    @SerializedName("DeviceId")
    val deviceId: String,
    @SerializedName("ClientCustomerId")
    val walletId: String
)
