/*
 * Click listener for the confirm button that leaves the screen through
 * UnblockCardActivity2.navigateBack.
 */
package app.ui;

import android.view.View;

public final class UnblockCardButtonListener implements View.OnClickListener {
  private UnblockCardActivity2 activity;

  public UnblockCardButtonListener(UnblockCardActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    UnblockCardActivity2.navigateBack(activity);
  }
}
