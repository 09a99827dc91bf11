/*
 * Click listener for the confirmation dialog: it closes the dialog, shows AccountActivity's status
 * dialog with a validating message, and asks the scheduled payment view model to cancel the given
 * transaction.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

import au.com.dorvevik.android.model.DgCancelScheduledPaymentRequest;
import au.com.dorvevik.android.model.FutureTransaction;

public final class ScheduledTransactionDeleteListener implements View.OnClickListener {

    private AccountActivity accountActivity;

    private Dialog dialog;

    private FutureTransaction transaction;

    public ScheduledTransactionDeleteListener(AccountActivity activity, Dialog dialog, FutureTransaction transaction) {
        this.accountActivity = activity;
        this.dialog = dialog;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View v) {
        // The outcome arrives later through the view model, so nothing here dismisses the status
        // dialog.
        dialog.dismiss();
        accountActivity.statusDialog.setMessage("Validating\u2026");
        accountActivity.statusDialog.show();
        accountActivity.getScheduledPaymentViewModel().deleteScheduledPayment(new DgCancelScheduledPaymentRequest(transaction));
    }

}
