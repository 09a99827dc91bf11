package au.com.dorvevik.android.data.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * A request to reset the access code with an encrypted PIN and its encryption thumbprint.
 */
data class ResetAccessCodeRequest(
    @SerializedName("EncryptedPin")
    val encryptedPin: String,
    @SerializedName("EncryptionThumbprint")
    val encryptionThumbprint: String
) : IBaseRequestInterface
