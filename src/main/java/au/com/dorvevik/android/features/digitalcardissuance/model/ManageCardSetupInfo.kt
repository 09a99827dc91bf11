/*
 * Immutable value pairing an account with three independent boolean flags for card setup actions.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

import au.com.dorvevik.android.model.AccountDetailModel

/**
 * No field depends on another, so any combination of the three flags is representable.
 */
data class ManageCardSetupInfo(
    val account: AccountDetailModel,
    val showAddToGoogleWallet: Boolean,
    val isGoogleProvisioningRequired: Boolean,
    val showActivateCard: Boolean,
)
