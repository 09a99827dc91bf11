/*
 * Assigns a CardPolicy to a card-provisioning security-code activity's walletClient field as a
 * member-injection helper.
 */
package app.ui;

import au.com.dorvevik.android.wallet.ui.screens.otp.CardProvisioningSecurityCodeActivity;
import dagger.MembersInjector;

public final class WalletClientInjector {
    public static void injectWalletClient(CardProvisioningSecurityCodeActivity activity, CardPolicy walletClient) {
        activity.walletClient = walletClient;
    }
}
