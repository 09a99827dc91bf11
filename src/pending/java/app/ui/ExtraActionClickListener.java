/*
 * Click listener that ignores the clicked view and calls OoSwitchReasonFragment.performExtraAction
 * with the reason fragment it was built with.
 */
package app.ui;

import android.view.View;

public final class ExtraActionClickListener implements View.OnClickListener {

  private OoSwitchReasonFragment reasonFragment;

  public ExtraActionClickListener(OoSwitchReasonFragment reasonFragment) {
    this.reasonFragment = reasonFragment;
  }

  @Override
  public void onClick(View _v) {
    OoSwitchReasonFragment.performExtraAction(reasonFragment);
  }
}
