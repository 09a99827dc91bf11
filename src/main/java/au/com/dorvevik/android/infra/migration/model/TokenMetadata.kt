/*
 * Holds token metadata read by Gson from the JSON keys given in each annotation; both migration
 * flags are kept as raw strings rather than booleans.
 */
package au.com.dorvevik.android.infra.migration.model

import com.google.gson.annotations.SerializedName

data class TokenMetadata(
    @SerializedName("Subject")
    val cif: String,
    @SerializedName("RequiresClientCertificateMigration")
    val clientCertificateMigration: String,
    @SerializedName("RequiresEncryptedCredentialMigration")
    val encryptedCredentialMigration: String,
    @SerializedName("LatestEncryptionCertificateThumbprint")
    val latestEncryptionCertificateThumbprint: String
)
