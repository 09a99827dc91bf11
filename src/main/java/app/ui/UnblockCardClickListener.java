/*
 * Click listener that hands each click to the static UnblockCardActivity.onUnblockClicked, passing
 * the activity it was built with.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.riskshield.ui.UnblockCardActivity;

public final class UnblockCardClickListener implements View.OnClickListener {
  private UnblockCardActivity activity;

  public UnblockCardClickListener(UnblockCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    UnblockCardActivity.onUnblockClicked(activity);
  }
}
