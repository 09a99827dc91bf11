/*
 * Immutable value holding a card's holder name, number, expiry and dynamic CVV, all as strings.
 */
package au.com.dorvevik.android.features.digitalcardissuance.domain.model

data class CardDetails(
    val cardHolderName: String,
    val cardNumber: String,
    val cardExpiry: String,
    val dynamicCvv: String,
)
