/*
 * Member-injection step that sets a CardProvisioningConsentActivity's walletClient field directly.
 */
package app.ui;

import au.com.dorvevik.android.wallet.ui.screens.consent.CardProvisioningConsentActivity;
import dagger.MembersInjector;

public final class ConsentActivityMembersInjector
{
        public static void injectWalletClient(CardProvisioningConsentActivity instance, CardPolicy walletClient)
        {
                instance.walletClient = walletClient;
        }
}
