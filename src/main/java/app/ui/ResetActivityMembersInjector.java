/*
 * Static setters that each assign one collaborator to a field of a ResetActivity, with no checks.
 * Each one must run before the activity reads that field.
 */
package app.ui;

import au.com.dorvevik.android.ui.accesscode.ResetActivity;
import dagger.MembersInjector;

public final class ResetActivityMembersInjector {

    /**
     * This is a plain field assignment, so calling it again replaces the earlier value and a null
     * argument is stored as given.
     */
    public static void injectKeyStoreHelper(ResetActivity instance, CertificateKeyStore keyStoreHelper) {
        instance.keyStoreHelper = keyStoreHelper;
    }

    public static void injectFingerprintHelper(ResetActivity instance, FingerprintAuthenticator fingerprintHelper) {
        instance.fingerprintHelper = fingerprintHelper;
    }

    public static void injectResetAccessCodeHelper(ResetActivity instance, ServiceBundle resetAccessCodeHelper) {
        instance.resetAccessCodeHelper = resetAccessCodeHelper;
    }

    public static void injectCryptUtil(ResetActivity instance, RsaEncryptor cryptUtil) {
        instance.cryptUtil = cryptUtil;
    }
}
