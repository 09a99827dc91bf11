/*
 * Forwards every click to CharityDetailFragment.Companion.setResultAndFinish for the fragment
 * captured at construction; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

public final class CharityDetailClickListener implements View.OnClickListener {
  private CharityDetailFragment fragment;

  public CharityDetailClickListener(CharityDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CharityDetailFragment.Companion.setResultAndFinish(fragment);
  }
}
