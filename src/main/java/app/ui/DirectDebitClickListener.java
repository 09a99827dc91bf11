/*
 * Opens the direct-debit management screen when a scheduled-transaction row is tapped, passing
 * that row's transaction and the account the hosting activity currently shows.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.directdebit.ManageDirectDebitActivity;
import au.com.dorvevik.android.model.FutureTransaction;
import au.com.dorvevik.android.ui.AccountActivity;

public final class DirectDebitClickListener implements View.OnClickListener {
    private ScheduledTransactionItemView view;
    private FutureTransaction transaction;

    @Override
    public final void onClick(View v) {
        ScheduledTransactionItemView directDebitItem = this.view;
        FutureTransaction futureTransaction = this.transaction;
        // The cast assumes the row sits inside an AccountActivity; any other host context throws
        // ClassCastException on click.
        AccountActivity view = (AccountActivity) directDebitItem.getContext();
        ManageDirectDebitActivity.start(view, futureTransaction, view.getCurrentAccount());
    }

    public DirectDebitClickListener(ScheduledTransactionItemView view, FutureTransaction transaction) {
        this.view = view;
        this.transaction = transaction;
    }
}
