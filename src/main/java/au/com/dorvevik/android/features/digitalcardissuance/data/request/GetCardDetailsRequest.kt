/*
 * Card lookup fields, all private; the signature defaults to empty when omitted.
 */
package au.com.dorvevik.android.features.digitalcardissuance.data.request

data class GetCardDetailsRequest(
    private val cardNumberLast4Digits: String,
    private val hashedCardNumber: String,
    private val digitalSignature: String = "",
)
