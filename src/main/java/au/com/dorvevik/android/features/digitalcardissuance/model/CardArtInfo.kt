package au.com.dorvevik.android.features.digitalcardissuance.model

/**
 * Card art info.
 */
data class CardArtInfo(
    val cardLast4: String,
    val cardArt: Int,
    val isCardOnHold: Boolean,
)
