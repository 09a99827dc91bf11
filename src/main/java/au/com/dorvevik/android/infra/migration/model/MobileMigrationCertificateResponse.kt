/*
 * Reply mapped by Gson with new encrypted credentials, an encryption certificate thumbprint and a
 * new client certificate.
 */
package au.com.dorvevik.android.infra.migration.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each value comes from the JSON.
 */
data class MobileMigrationCertificateResponse(
    @SerializedName("NewEncryptedCredentials")
    val newEncryptedCredentials: String,
    @SerializedName("EncryptionCertificateThumbprint")
    val encryptionCertificateThumbprint: String,
    @SerializedName("NewClientCertificate")
    val newClientCertificate: String
)
