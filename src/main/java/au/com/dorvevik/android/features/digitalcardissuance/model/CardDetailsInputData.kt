package au.com.dorvevik.android.features.digitalcardissuance.model

import java.io.Serializable

/**
 * Card details input data.
 */
data class CardDetailsInputData(
    val cardLast4: String,
    val cardArt: Int,
    val cardHolderName: String,
    val cardNumber: String,
    val cardExpiry: String,
    val dynamicCvv: String,
) : Serializable
