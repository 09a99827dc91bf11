/*
 * Assigns a CardUpdatePresenter to a VerifyTransactionActivity's updateCardViewModel field. The
 * cast matches the parameter's own type.
 */
package app.ui;

import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;
import dagger.MembersInjector;

public final class VerifyTransactionMembersInjector {
  public static void injectUpdateCardViewModel(VerifyTransactionActivity instance,
      CardUpdatePresenter updateCardViewModel) {
    instance.updateCardViewModel = (CardUpdatePresenter)updateCardViewModel;
  }
}
