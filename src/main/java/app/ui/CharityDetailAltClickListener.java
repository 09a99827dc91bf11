/*
 * Forwards every click, whatever the view, to CharityDetailFragment.Companion.showLearnMore for
 * the fragment passed in at construction.
 */
package app.ui;

import android.view.View;

public final class CharityDetailAltClickListener implements View.OnClickListener {
  private CharityDetailFragment fragment;

  public CharityDetailAltClickListener(CharityDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CharityDetailFragment.Companion.showLearnMore(fragment);
  }
}
