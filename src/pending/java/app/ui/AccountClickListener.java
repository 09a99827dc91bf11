/*
 * Click listener that ignores the clicked view and calls OoSwitchFragment$Actions.onAccountClick
 * with the fragment it holds.
 */
package app.ui;

import android.view.View;

public final class AccountClickListener implements View.OnClickListener {

  private OoSwitchFragment fragment;

  public AccountClickListener(OoSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View _v) {
    OoSwitchFragment$Actions.onAccountClick(fragment);
  }
}
