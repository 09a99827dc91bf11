/*
 * Click listener that holds one AllCharitiesFragment and forwards every click to the fragment's
 * static handleClick, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.everydayimpact.ui.AllCharitiesFragment;

public final class AllCharitiesClickListener implements View.OnClickListener {
  private AllCharitiesFragment fragment;

  public AllCharitiesClickListener(AllCharitiesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    AllCharitiesFragment.handleClick(fragment);
  }
}
