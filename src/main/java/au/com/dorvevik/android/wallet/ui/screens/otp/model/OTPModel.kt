/*
 * Texts, destination and digit count used to set up the OTP entry screen.
 */
package au.com.dorvevik.android.wallet.ui.screens.otp.model

import app.ui.TextResource

data class OTPModel(
    val authMethod: TextResource,
    val sendTo: String,
    val greeting: TextResource,
    val hint: TextResource,
    val otpLength: Int
)
