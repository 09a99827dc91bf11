package app.ui;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {

  private OOSwitchFragment fragment;

  public NavigateClickListener(OOSwitchFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The clicked view is ignored, and the held fragment goes to navigate.
   */
  @Override
  public void onClick(View _v) {
    OOSwitchFragment.navigate(fragment);
  }
}
