/*
 * Immutable value holding displayable card fields, all stored as strings except the art id.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

/**
 * The generated toString prints every field, including cardNumber and cardCVV.
 */
data class UICardDetailsItem(
    val cardLast4: String,
    val cardArt: Int,
    val cardHolderName: String,
    val cardNumber: String,
    val cardExpiry: String,
    val cardCVV: String,
)
