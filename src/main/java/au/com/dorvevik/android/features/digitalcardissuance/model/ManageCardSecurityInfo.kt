/*
 * Immutable snapshot of an account plus five boolean flags and one integer id for security
 * actions.
 */
package au.com.dorvevik.android.features.digitalcardissuance.model

import au.com.dorvevik.android.model.AccountDetailModel

/**
 * As a data class, instances with equal fields compare equal, and copy can change a single flag;
 * setPinResId is an Int the class never checks.
 */
data class ManageCardSecurityInfo(
    val account: AccountDetailModel,
    val showStoreCardDetails: Boolean,
    val showTemporaryHoldSwitch: Boolean,
    val toggleOnTemporaryHoldSwitch: Boolean,
    val showLostAndStolen: Boolean,
    val showSetOrChangeCardPin: Boolean,
    val setPinResId: Int,
)
