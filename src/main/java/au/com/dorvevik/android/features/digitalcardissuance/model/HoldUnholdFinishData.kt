package au.com.dorvevik.android.features.digitalcardissuance.model

/**
 * hold unhold finished data.
 */
data class HoldUnholdFinishData(
    val isCardOnHold: Boolean,
    val isCreditCard: Boolean,
)
