/*
 * Static setter that writes the given NavigationEventHandler straight into an
 * AccountDetailsActivity's public presenter field.
 */
package app.ui;

import au.com.dorvevik.android.ui.accountdetails.AccountDetailsActivity;

import dagger.MembersInjector;

public final class AccountDetailsActivityInjector {
  public static void injectPresenter(AccountDetailsActivity instance, NavigationEventHandler presenter) {
    instance.presenter = presenter;
  }
}
