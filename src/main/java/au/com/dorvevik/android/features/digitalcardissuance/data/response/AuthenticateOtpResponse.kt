/*
 * Result of OTP authentication, reduced to a single digital signature string.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.response

data class AuthenticateOtpResponse(
    val digitalSignature: String,
)
