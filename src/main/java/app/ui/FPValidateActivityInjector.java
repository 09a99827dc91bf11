/*
 * Assigns the fingerprint authenticator and the token management helper to an FPValidateActivity's
 * fields, one static setter per field, storing each value as given, including null.
 */
package app.ui;

import au.com.dorvevik.android.ui.FPValidateActivity;
import au.com.dorvevik.android.util.TokenManagementHelper;

import dagger.MembersInjector;

public final class FPValidateActivityInjector {
  public static void injectFingerprintHelper(
      FPValidateActivity instance, FingerprintAuthenticator fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }

  public static void injectTokenManagementHelper(
      FPValidateActivity instance, TokenManagementHelper tokenManagementHelper) {
    instance.tokenManagementHelper = tokenManagementHelper;
  }
}
