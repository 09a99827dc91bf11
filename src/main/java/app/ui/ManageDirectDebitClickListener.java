/*
 * Captures an activity, an account ID and an additional account at construction, and on any click
 * passes all three to the static ManageDirectDebitActivity.navigateToEdit.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.account.accountclosure.model.AdditionalAccount;
import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;

public final class ManageDirectDebitClickListener implements View.OnClickListener {
  private ManageDirectDebitActivity activity;

  /**
   * These values are fixed when the listener is created, so a click uses the account given then,
   * not any later one.
   */
  private String accountId;

  private AdditionalAccount additionalAccount;

  public ManageDirectDebitClickListener(ManageDirectDebitActivity activity, String accountId,
      AdditionalAccount additionalAccount) {
    this.activity = activity;
    this.accountId = accountId;
    this.additionalAccount = additionalAccount;
  }

  @Override
  public final void onClick(View view) {
    ManageDirectDebitActivity.navigateToEdit(activity, accountId, additionalAccount);
  }
}
