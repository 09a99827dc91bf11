/*
 * Click listener that forwards each click to the static OoSwitchReasonFragment.onButtonClicked,
 * passing the fragment it was built with.
 */
package app.ui;

import android.view.View;

public final class OoSwitchReasonClickListener implements View.OnClickListener {
  private OoSwitchReasonFragment fragment;

  public OoSwitchReasonClickListener(OoSwitchReasonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    OoSwitchReasonFragment.onButtonClicked(fragment);
  }
}
