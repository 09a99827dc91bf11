/*
 * Writes the given EligibleAccountManager into the addressBookHelper field of a
 * FromAccountListActivity, with no checks.
 */
package app.ui;

import au.com.dorvevik.android.ui.FromAccountListActivity;

import dagger.MembersInjector;

public final class FromAccountListActivityInjector {
  public static void injectAddressBookHelper(
      FromAccountListActivity instance, EligibleAccountManager addressBookHelper) {
    instance.addressBookHelper = addressBookHelper;
  }
}
