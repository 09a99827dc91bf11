/*
 * Gives the help and support screen its analytics tracker by writing straight into its
 * omnitureService field during Dagger member injection.
 */
package app.ui;

import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import dagger.MembersInjector;

public final class HelpAndSupportActivityMembersInjector {
  public static void injectOmnitureService(HelpAndSupportActivity activity, AnalyticsTracker omnitureService) {
    activity.omnitureService = omnitureService;
  }
}
