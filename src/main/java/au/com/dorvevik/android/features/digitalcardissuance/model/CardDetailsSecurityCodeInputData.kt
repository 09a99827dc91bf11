package au.com.dorvevik.android.features.digitalcardissuance.model

import java.io.Serializable

/**
 * Card details security code input data.
 */
data class CardDetailsSecurityCodeInputData(
    val cardLast4: String,
    val cardArt: Int,
    val hashedCardNumber: String,
    val maskedMobileNumber: String,
) : Serializable
