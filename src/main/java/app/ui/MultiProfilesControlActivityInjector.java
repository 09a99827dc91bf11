/*
 * Static setters that assign a CertificateKeyStore, an OfferHelper and a FingerprintAuthenticator
 * into the matching public fields of a MultiProfilesControlActivity. Each stores its argument as
 * given, including null, and none depends on another having run.
 */
package app.ui;

import au.com.dorvevik.android.ui.MultiProfilesControlActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

public final class MultiProfilesControlActivityInjector {
  public static void injectCertificateKeyStore(MultiProfilesControlActivity instance, CertificateKeyStore keyStoreHelper) {
    instance.keyStoreHelper = keyStoreHelper;
  }

  public static void injectOfferHelper(MultiProfilesControlActivity instance, OfferHelper offerHelper) {
    instance.offerHelper = offerHelper;
  }

  public static void injectFingerprintAuthenticator(MultiProfilesControlActivity instance, FingerprintAuthenticator fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }
}
