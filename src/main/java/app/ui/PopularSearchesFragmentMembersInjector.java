/*
 * Gives the popular searches fragment its analytics tracker by writing straight into its
 * omnitureService field during Dagger member injection.
 */
package app.ui;

import au.com.dorvevik.android.features.helpandsupport.PopularSearchesFragment;
import dagger.MembersInjector;

public final class PopularSearchesFragmentMembersInjector {
  public static void injectOmnitureService(PopularSearchesFragment fragment, AnalyticsTracker omnitureService) {
    fragment.omnitureService = omnitureService;
  }
}
