/*
 * Member-injection helpers for DirectDebitConfirmationActivity: each static method writes one
 * dependency, either the analytics tracker or the direct debit view model, straight into the
 * activity's field.
 */
package app.ui;

import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;
import dagger.MembersInjector;

public final class DirectDebitConfirmationInjector {
  public static void injectOmnitureService(DirectDebitConfirmationActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }

  public static void injectDirectDebitViewModel(DirectDebitConfirmationActivity instance,
      DirectDebitViewModel directDebitViewModel) {
    instance.directDebitViewModel = directDebitViewModel;
  }
}
