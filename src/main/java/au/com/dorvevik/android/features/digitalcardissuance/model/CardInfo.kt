/*
 * Immutable value grouping account name, card type, cardLast4, balance as a string, integer card
 * art and an on-hold flag.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

data class CardInfo(
    val accountName: String,
    val cardType: String,
    val cardLast4: String,
    val availableBal: String,
    val cardArt: Int,
    val isCardOnHold: Boolean,
)
