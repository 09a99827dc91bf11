/*
 * Public click handler, built from an activity and a dialog, whose click only dismisses that
 * dialog so a cancel button can close it.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

public final class ScheduledTransactionCancelListener implements View.OnClickListener {
    private AccountActivity activity;
    private Dialog dialog;

    public ScheduledTransactionCancelListener(AccountActivity accountActivity, Dialog dialog2) {
        this.activity = accountActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
