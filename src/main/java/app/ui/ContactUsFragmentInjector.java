/*
 * Assigns the AnalyticsTracker passed in to the given ContactUsFragment's omnitureService field,
 * with no checks.
 */
package app.ui;

import au.com.dorvevik.android.ui.ContactUsFragment;

import dagger.MembersInjector;

public final class ContactUsFragmentInjector {
  public static void injectAnalyticsTracker(
      ContactUsFragment instance, AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
