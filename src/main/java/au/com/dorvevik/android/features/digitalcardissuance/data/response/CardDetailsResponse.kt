package au.com.dorvevik.android.features.digitalcardissuance.data.response

/**
 * Card number, expiry, holder name and dynamic CVV, all kept as strings.
 */
data class CardDetailsResponse(
    val cardNumber: String,
    val cardExpiryDate: String,
    val cardHolderName: String,
    val dynamicCVV: String,
)
