/*
 * Sets ConfirmRequestActivity's tracker field by plain assignment of the given AnalyticsTracker,
 * with no null check.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.ConfirmRequestActivity;
import dagger.MembersInjector;

public final class ConfirmRequestActivityInjector {
  public static void injectOmnitureService(ConfirmRequestActivity instance, AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
