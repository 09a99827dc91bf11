package app.ui;

import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;

/**
 * Sets the activity's analytics tracker field, which must stay public.
 */
public final class EditDirectDebitInjector implements MemberInjection<EditDirectDebitActivity> {
  public static void injectOmnitureService(EditDirectDebitActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
