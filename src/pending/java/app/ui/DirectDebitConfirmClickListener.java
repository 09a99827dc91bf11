/*
 * Click listener that holds a DirectDebitConfirmationActivity and, on any click, calls the static
 * confirm with that activity; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.directdebit.DirectDebitConfirmationActivity;

public final class DirectDebitConfirmClickListener implements View.OnClickListener {
  private DirectDebitConfirmationActivity activity;

  public DirectDebitConfirmClickListener(DirectDebitConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DirectDebitConfirmationActivity.confirm(activity);
  }
}
