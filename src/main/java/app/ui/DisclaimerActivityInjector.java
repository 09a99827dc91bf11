/*
 * Sets DisclaimerActivity's tracker field by plain assignment of the given AnalyticsTracker, with
 * no null check.
 */
package app.ui;

import au.com.dorvevik.android.features.financialsupport.DisclaimerActivity;
import dagger.MembersInjector;

public final class DisclaimerActivityInjector {
  public static void injectOmnitureService(DisclaimerActivity instance, AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
