/*
 * Click listener that forwards each click to the static CardSelectionFragment.onButtonClicked with
 * the fragment it holds.
 */
package app.ui;

import android.view.View;

public final class CardSelectionClickListener implements View.OnClickListener {
  private CardSelectionFragment fragment;

  public CardSelectionClickListener(CardSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CardSelectionFragment.onButtonClicked(fragment);
  }
}
