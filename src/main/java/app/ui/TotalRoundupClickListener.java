/*
 * Forwards every click to the static TotalRoundupToCharityFragment.handleClick for the captured
 * fragment; the alternative action goes through TotalRoundupAltClickListener instead.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;

public final class TotalRoundupClickListener implements View.OnClickListener {
  private TotalRoundupToCharityFragment fragment;

  public TotalRoundupClickListener(TotalRoundupToCharityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    TotalRoundupToCharityFragment.handleClick(fragment);
  }
}
