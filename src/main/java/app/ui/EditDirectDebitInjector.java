/*
 * Member-injection helper that assigns the analytics tracker directly to an
 * EditDirectDebitActivity's omnitureService field.
 */
package app.ui;

import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;
import dagger.MembersInjector;

public final class EditDirectDebitInjector {
  public static void injectOmnitureService(EditDirectDebitActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
