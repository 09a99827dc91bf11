/*
 * Forwards any click on its view to the fragment's help handler; which view was clicked is
 * ignored.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.instalmentplans.AddAmountFragment;

public final class AddAmountClickListener implements View.OnClickListener {
   private AddAmountFragment fragment;

   public AddAmountClickListener(AddAmountFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      AddAmountFragment.onHelpClicked(this.fragment);
   }
}
