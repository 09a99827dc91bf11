/*
 * Request body carrying encrypted credentials, a current and a latest encryption certificate
 * thumbprint, and a client certificate, all as strings.
 */
package au.com.dorvevik.android.infra.migration.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null, so callers must supply all four values.
 */
data class MobileMigrationCertificateRequest(
    @SerializedName("EncryptedCredentials")
    val encryptedCredentials: String,
    @SerializedName("EncryptionCertificateThumbprint")
    val encryptionCertificateThumbprint: String,
    @SerializedName("LatestEncryptionCertificateThumbprint")
    val latestEncryptionCertificateThumbprint: String,
    @SerializedName("ClientCertificate")
    val clientCertificate: String
) : IBaseRequestInterface
