/*
 * Holds a uci string with OtpDetails that can be reassigned after construction.
 */
package au.com.dorvevik.android.wallet.domain.model

data class UCIModel(
    val uci: String,
    var otpDetails: OtpDetails,
)
