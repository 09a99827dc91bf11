/*
 * Forwards confirm-button clicks to the activity's onConfirmClicked, which each subclass defines;
 * the base onCreate attaches this listener.
 */
package app.ui;

import android.view.View;

final class VerifyPostalAddressNextClickListener implements View.OnClickListener {
  private VerifyPostalAddressActivity verifyActivity;

  VerifyPostalAddressNextClickListener(VerifyPostalAddressActivity verifyActivity) {
    this.verifyActivity = verifyActivity;
  }

  @Override public final void onClick(View v) {
    verifyActivity.onConfirmClicked();
  }
}
