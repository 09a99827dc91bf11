package app.ui;

import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import dagger.MembersInjector;

/**
 * Static setters that assign each dependency straight into a field, so those fields must stay
 * reachable from this package.
 */
public final class ResetActivityMembersInjector implements MembersInjector<ResetActivity> {

    public static void injectKeyStoreHelper(ResetActivity instance, KeyStoreHelper keyStoreHelper) {
        instance.keyStoreHelper = keyStoreHelper;
    }

    public static void injectFingerprintHelper(ResetActivity instance, FingerprintHelper fingerprintHelper) {
        instance.fingerprintHelper = fingerprintHelper;
    }

    public static void injectResetAccessCodeHelper(ResetActivity instance, ResetAccessCodeHelper resetAccessCodeHelper) {
        instance.resetAccessCodeHelper = resetAccessCodeHelper;
    }

    /**
     * Like the other setters, this performs no null check.
     */
    public static void injectCryptUtil(ResetActivity instance, CryptUtil cryptUtil) {
        instance.cryptUtil = cryptUtil;
    }
}
