package app.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

  private OOSwitchFragment fragment;

  public ForwardClickListener(OOSwitchFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The clicked view is ignored, and the held fragment goes to goForward.
   */
  @Override
  public void onClick(View _v) {
    OOSwitchFragment.goForward(fragment);
  }
}
