/*
 * Two migration flags plus the latest encryption certificate thumbprint, with no Gson key names.
 */
package au.com.dorvevik.android.infra.migration.model

data class MigrationClaim(
    val encryptedCredentialMigration: Boolean,
    val clientCertificateMigration: Boolean,
    val latestEncryptionCertificateThumbprint: String
)
