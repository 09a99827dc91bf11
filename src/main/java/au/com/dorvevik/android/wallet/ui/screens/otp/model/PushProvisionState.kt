package au.com.dorvevik.android.wallet.ui.screens.otp.model

/**
 * Where a push provisioning started from the security code screen stands: STARTED once the wallet
 * was asked to add the card, COMPLETED once its outcome was reported, so it is reported only once.
 */
sealed class PushProvisionState {
    object STARTED : PushProvisionState()

    object COMPLETED : PushProvisionState()
}
