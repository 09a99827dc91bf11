/*
 * Forwards every click to the static EditDirectDebitActivity.edit with the activity captured at
 * construction; the view argument is ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;

public final class EditDirectDebitClickListener implements View.OnClickListener {
  private EditDirectDebitActivity activity;

  public EditDirectDebitClickListener(EditDirectDebitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    EditDirectDebitActivity.edit(activity);
  }
}
