/*
 * Click listener that ignores the clicked view and calls OOSwitchSelectCardFragment.goForward with
 * the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

  private OOSwitchSelectCardFragment fragment;

  public ForwardClickListener(OOSwitchSelectCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View _v) {
    OOSwitchSelectCardFragment.goForward(fragment);
  }
}
