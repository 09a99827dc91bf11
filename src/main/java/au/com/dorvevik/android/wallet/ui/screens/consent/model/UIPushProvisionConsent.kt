/*
 * Card number, cardholder name and billing address for the push provisioning consent screen.
 */
package au.com.dorvevik.android.wallet.ui.screens.consent.model

data class UIPushProvisionConsent(
    val billingAddress: String,
    val cardNumber: String,
    val name: String
)
