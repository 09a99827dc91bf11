/*
 * Bundles the account, client name, opc value and request code used for card provisioning.
 */
package au.com.dorvevik.android.wallet.ui.client.model

import au.com.dorvevik.android.model.AccountDetailModel

data class CardProvisioningParams(
        val account: AccountDetailModel?,
        val clientName: String,
        val opc: String,
        val requestCode: Int
)
