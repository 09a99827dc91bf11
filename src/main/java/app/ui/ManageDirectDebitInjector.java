/*
 * Member-injection helpers for ManageDirectDebitActivity: one writes the analytics tracker into
 * omnitureService, the other writes an AccountDetailsPresenter into the field named viewModel.
 */
package app.ui;

import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import dagger.MembersInjector;

public final class ManageDirectDebitInjector {
  public static void injectOmnitureService(ManageDirectDebitActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }

  public static void injectViewModel(ManageDirectDebitActivity instance,
      AccountDetailsPresenter viewModel) {
    instance.viewModel = viewModel;
  }
}
