/*
 * Holds an EditDirectDebitActivity and a DirectDebitUpdate fixed at construction. Each click
 * passes both to the static updateDirectDebit, so repeated clicks send the same update object
 * again.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.directdebit.EditDirectDebitActivity;

public final class EditDirectDebitUpdateClickListener implements View.OnClickListener {
  private EditDirectDebitActivity activity;

  private DirectDebitUpdate update;

  public EditDirectDebitUpdateClickListener(EditDirectDebitActivity activity,
      DirectDebitUpdate update) {
    this.activity = activity;
    this.update = update;
  }

  @Override
  public final void onClick(View view) {
    EditDirectDebitActivity.updateDirectDebit(activity, update);
  }
}
