/*
 * A static setter that writes an analytics tracker into a StatementOptionsUpdateFragment's field,
 * replacing any earlier value.
 */
package app.ui;

import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;

import dagger.MembersInjector;

public final class StatementOptionsMembersInjector {
   public static void injectAnalyticsTracker(StatementOptionsUpdateFragment fragment, AnalyticsTracker omnitureService) {
      fragment.omnitureService = omnitureService;
   }
}
