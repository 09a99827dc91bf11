/*
 * Request to set a card PIN, written by Gson under the capitalized keys; it sends a single PIN
 * string plus a required encryption thumbprint.
 */
package au.com.dorvevik.android.features.card.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface
import com.google.gson.annotations.SerializedName

data class SetCardPinRequest(
    @SerializedName("AccountNumber")
    val accountNumber: String,

    @SerializedName("Pin")
    val pin: String,

    @SerializedName("HashedCardNumber")
    val hashedCardNumber: String,

    @SerializedName("EncryptionThumbprint")
    val encryptionThumbprint: String,
) : IBaseRequestInterface
