/*
 * OTP screen result: optional serializable payload, its intent key, and a cancellation flag that
 * defaults to false.
 */
package au.com.dorvevik.android.wallet.ui.screens.otp.model

import java.io.Serializable

data class OTPCompletedModel<T : Serializable?>(
    val data: T?,
    val intentDataKey: String,
    val isCancelled: Boolean = false
)
