/*
 * Immutable value pairing an account with one flag for the round-up charity option.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

import au.com.dorvevik.android.model.AccountDetailModel

data class ManageCardMoreOptionsInfo(
    val account: AccountDetailModel,
    val showEverydayRoundUpCharity: Boolean,
)
