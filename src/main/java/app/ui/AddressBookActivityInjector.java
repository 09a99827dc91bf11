/*
 * Static member-injection helper that gives an address book activity its feature-toggle object by
 * writing the activity's featureToggle field directly, with no checks.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.BaseAddressBookActivity;
import dagger.MembersInjector;

public final class AddressBookActivityInjector {
  public static void injectFeatureToggle(final BaseAddressBookActivity instance,
      FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
