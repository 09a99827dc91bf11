/*
 * Holds a wallet's nullable hardware device id and wallet id.
 */
package au.com.dorvevik.android.wallet.ui.client.model

data class WalletProperties(
        val hardwareDeviceId: String?,
        val walletId: String?
)
