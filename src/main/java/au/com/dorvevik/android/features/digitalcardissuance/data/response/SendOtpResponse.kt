/*
 * Attempt and generation counts as Ints; expiry date and masked mobile number as strings.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.response

data class SendOtpResponse(
    val numberOfAttempts: Int,
    val expiryDate: String,
    val otpGens: Int,
    val maskedMobileNumber: String,
)
