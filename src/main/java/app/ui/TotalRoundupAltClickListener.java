/*
 * Forwards every click to the static TotalRoundupToCharityFragment.handleAltClick for the fragment
 * passed in at construction; TotalRoundupClickListener does the same for handleClick.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.everydayimpact.ui.TotalRoundupToCharityFragment;

public final class TotalRoundupAltClickListener implements View.OnClickListener {
  private TotalRoundupToCharityFragment fragment;

  public TotalRoundupAltClickListener(TotalRoundupToCharityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    TotalRoundupToCharityFragment.handleAltClick(fragment);
  }
}
