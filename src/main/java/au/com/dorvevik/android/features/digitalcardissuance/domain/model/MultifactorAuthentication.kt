/*
 * Immutable value pairing an integer templateDataId with a service name and an auth type string.
 */
package au.com.dorvevik.android.features.digitalcardissuance.domain.model

data class MultifactorAuthentication(
    val templateDataId: Int,
    val serviceName: String,
    val authType: String
)
