/*
 * Switch listener that ignores which button changed and whether it is now checked, and calls
 * OoSwitchFragment.onAccountChecked with the fragment it holds.
 */
package app.ui;

import android.widget.CompoundButton;

public final class AccountCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  private OoSwitchFragment fragment;

  public AccountCheckedChangeListener(OoSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
    OoSwitchFragment.onAccountChecked(fragment);
  }
}
