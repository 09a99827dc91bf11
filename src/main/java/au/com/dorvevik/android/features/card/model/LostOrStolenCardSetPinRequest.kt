/*
 * Request carrying a new PIN and its confirmation for the card identified by account and hashed
 * card number.
 */
package au.com.dorvevik.android.features.card.model

import au.com.dorvevik.android.data.base.model.IBaseRequestInterface

data class LostOrStolenCardSetPinRequest(
    val accountNumber: String = "",
    val hashedCardNumber: String = "",
    val newOECardPin: OECardPin,
    val confirmOECardPin: OECardPin
) : IBaseRequestInterface
