package app.ui;

import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;

/**
 * Sets the fragment's analytics tracker field, which must stay public.
 */
public final class AllCharitiesInjector implements MemberInjection<AllCharitiesFragment> {
  public static void injectOmnitureService(AllCharitiesFragment instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
