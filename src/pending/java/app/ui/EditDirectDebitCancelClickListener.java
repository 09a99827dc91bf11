/*
 * Forwards every click to the static EditDirectDebitActivity.cancel with the activity given at
 * construction, ignoring the clicked view.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;

public final class EditDirectDebitCancelClickListener implements View.OnClickListener {
  private EditDirectDebitActivity activity;

  public EditDirectDebitCancelClickListener(EditDirectDebitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    EditDirectDebitActivity.cancel(activity);
  }
}
