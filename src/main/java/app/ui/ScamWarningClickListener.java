/*
 * Click listener that passes its ScamWarningActivity to the static
 * ScamWarningActivity.returnToAccount on every click, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;

public final class ScamWarningClickListener implements View.OnClickListener {
  private ScamWarningActivity activity;

  public ScamWarningClickListener(ScamWarningActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ScamWarningActivity.returnToAccount(activity);
  }
}
