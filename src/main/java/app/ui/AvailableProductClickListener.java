/*
 * Routes a click on a product row to AvailableProductsAdapter.notifyAccounts with the adapter and
 * preferences captured at bind time, so the callback receives those preferences' accounts.
 */
package app.ui;

import android.view.View;

public final class AvailableProductClickListener implements View.OnClickListener {
   private AvailableProductsAdapter adapter;
   private StatementPrefs statementPrefs;

   public AvailableProductClickListener(AvailableProductsAdapter adapter, StatementPrefs statementPrefs) {
      this.adapter = adapter;
      this.statementPrefs = statementPrefs;
   }

   public final void onClick(View view) {
      AvailableProductsAdapter.notifyAccounts(this.adapter, this.statementPrefs);
   }
}
