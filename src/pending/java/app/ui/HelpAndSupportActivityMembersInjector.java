package app.ui;

import au.com.dorvevik.android.features.helpandsupport.HelpAndSupportActivity;
import dagger.MembersInjector;

public final class HelpAndSupportActivityMembersInjector implements MembersInjector<HelpAndSupportActivity> {
  /**
   * Assigns the field directly, so it must stay non-private; repeated calls overwrite.
   */
  public static void injectOmnitureService(HelpAndSupportActivity activity, OmnitureService omnitureService) {
    activity.omnitureService = omnitureService;
  }
}
