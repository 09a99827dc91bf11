/*
 * Click listener that calls the static VerifyTransactionActivity.onAccepted with the activity
 * given at construction, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.riskshield.ui.VerifyTransactionActivity;

public final class VerifyTransactionClickListener implements View.OnClickListener {
  private VerifyTransactionActivity activity;

  public VerifyTransactionClickListener(VerifyTransactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    VerifyTransactionActivity.onAccepted(activity);
  }
}
