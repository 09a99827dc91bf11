/*
 * Turns a click on its view into a call to the fragment's refreshAccounts, whichever view was
 * clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.editaccounts.EditAccountsFragment;

public final class EditAccountsClickListener implements View.OnClickListener {
   private EditAccountsFragment fragment;

   public EditAccountsClickListener(EditAccountsFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      EditAccountsFragment.refreshAccounts(this.fragment);
   }
}
