/*
 * Forwards every click to the static StatementsFragment.retry for the fragment held since
 * construction.
 */
package app.ui;

import android.view.View;

public final class StatementsRetryClickListener implements View.OnClickListener {
  private StatementsFragment fragment;

  public StatementsRetryClickListener(StatementsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    StatementsFragment.retry(fragment);
  }
}
