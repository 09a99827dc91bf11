/*
 * Gives an article details screen its analytics tracker by writing straight into its
 * omnitureService field during Dagger member injection.
 */
package app.ui;

import au.com.dorvevik.android.features.helpandsupport.ArticleDetailsActivity;
import dagger.MembersInjector;

public final class ArticleDetailsActivityMembersInjector {
  public static void injectOmnitureService(ArticleDetailsActivity activity, AnalyticsTracker omnitureService) {
    activity.omnitureService = omnitureService;
  }
}
