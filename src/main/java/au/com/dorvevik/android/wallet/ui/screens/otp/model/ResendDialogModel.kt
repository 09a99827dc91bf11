/*
 * Resend dialog state; the defaults give a hidden dialog with no method or destination.
 */
package au.com.dorvevik.android.wallet.ui.screens.otp.model

import app.ui.TextResource

data class ResendDialogModel(
    val show: Boolean = false,
    val authMethod: TextResource? = null,
    val sendTo: String? = null
)
