/*
 * Static setters that write an account API client and an analytics tracker straight into an
 * EditAccountsFragment's fields, replacing whatever was there.
 */
package app.ui;

import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;

import dagger.MembersInjector;

public final class EditAccountsMembersInjector {
   public static void injectAccountApi(EditAccountsFragment fragment, AccountApi dbClient) {
      fragment.dbClient = dbClient;
   }

   public static void injectAnalyticsTracker(EditAccountsFragment fragment, AnalyticsTracker omnitureService) {
      fragment.omnitureService = omnitureService;
   }
}
