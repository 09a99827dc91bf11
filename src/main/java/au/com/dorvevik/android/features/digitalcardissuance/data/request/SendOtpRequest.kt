/*
 * Names the template data id and service for which an OTP is sent.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.request

data class SendOtpRequest(
    val templateDataId: Int,
    val serviceName: String,
)
