/*
 * Click listener that ignores the clicked view and calls OOSwitchSelectCardFragment.navigate with
 * the fragment given at construction.
 */
package app.ui;

import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {

  private OOSwitchSelectCardFragment fragment;

  public NavigateClickListener(OOSwitchSelectCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View _v) {
    OOSwitchSelectCardFragment.navigate(fragment);
  }
}
