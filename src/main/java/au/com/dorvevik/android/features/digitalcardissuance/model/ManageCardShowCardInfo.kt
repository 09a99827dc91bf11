/*
 * Immutable value with an account, card last four digits, an integer card art id and detail text.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

import au.com.dorvevik.android.model.AccountDetailModel

/**
 * Strings are stored as given, with no check on length or format.
 */
data class ManageCardShowCardInfo(
    val account: AccountDetailModel,
    val cardLast4: String,
    val cardArt: Int,
    val accountDetailText: String,
    val showCardEnabled: Boolean,
)
