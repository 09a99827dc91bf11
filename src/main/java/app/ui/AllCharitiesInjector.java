/*
 * Member-injection helper that gives an AllCharitiesFragment its analytics tracker by writing the
 * omnitureService field directly.
 */
package app.ui;

import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;
import dagger.MembersInjector;

public final class AllCharitiesInjector {
  public static void injectOmnitureService(AllCharitiesFragment instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
