/*
 * Carries a security code with its template data id and service name.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.request

data class AuthenticateOtpRequest(
    val templateDataId: Int,
    val securityCode: String,
    val serviceName: String,
)
