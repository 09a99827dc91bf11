/*
 * Four static setters, each copying one collaborator into the matching WelcomeActivity field with
 * no checks. Each must run before the activity reads that field.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.WelcomeActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

public final class WelcomeActivityMembersInjector {
        public static void injectFeatureToggle(WelcomeActivity instance, FeaturesToggle featureToggle) {
            instance.featureToggle = featureToggle;
        }

        /**
         * ResetActivityMembersInjector sets fields of these same CertificateKeyStore and
         * FingerprintAuthenticator types on ResetActivity.
         */
        public static void injectKeyStoreHelper(WelcomeActivity instance, CertificateKeyStore keyStoreHelper) {
            instance.keyStoreHelper = keyStoreHelper;
        }

        public static void injectOfferHelper(WelcomeActivity instance, OfferHelper offerHelper) {
            instance.offerHelper = offerHelper;
        }

        public static void injectFingerprintHelper(WelcomeActivity instance, FingerprintAuthenticator fingerprintHelper) {
            instance.fingerprintHelper = fingerprintHelper;
        }
}
