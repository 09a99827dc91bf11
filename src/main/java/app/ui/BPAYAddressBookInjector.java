/*
 * Static helper that gives a BPAY address book activity its EligibleAccountManager by writing its
 * addressBookHelper field directly.
 */
package app.ui;

import au.com.dorvevik.android.ui.BPAYAddressBookActivity;
import dagger.MembersInjector;

public final class BPAYAddressBookInjector {
  public static void injectAddressBookHelper(final BPAYAddressBookActivity instance,
      EligibleAccountManager addressBookHelper) {
    instance.addressBookHelper = addressBookHelper;
  }
}
