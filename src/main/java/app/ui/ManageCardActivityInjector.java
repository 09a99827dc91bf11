/*
 * Member-injection helper that stores the given CardPolicy in the manage-card activity's
 * walletClient field.
 */
package app.ui;

import au.com.dorvevik.android.features.digitalcardissuance.ManageCardActivity;
import dagger.MembersInjector;

public final class ManageCardActivityInjector {
    public static void injectWalletClient(ManageCardActivity manageCardActivity, CardPolicy cardPolicy) {
        manageCardActivity.walletClient = cardPolicy;
    }
}
