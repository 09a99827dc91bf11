/*
 * Sends any click on its view to the fragment's requestOnline handler, whichever view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.editaccounts.StatementOptionsUpdateFragment;

public final class StatementOptionsClickListener implements View.OnClickListener {
   private StatementOptionsUpdateFragment fragment;

   public StatementOptionsClickListener(StatementOptionsUpdateFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      StatementOptionsUpdateFragment.requestOnline(this.fragment);
   }
}
