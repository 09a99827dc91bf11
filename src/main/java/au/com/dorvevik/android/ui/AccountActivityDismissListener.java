/*
 * Click handler that closes the dialog given at construction when its view is clicked; dismissal
 * is the only effect of a click.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

final class AccountActivityDismissListener implements View.OnClickListener {
    private AccountActivity activity;
    private Dialog dialog;

    AccountActivityDismissListener(AccountActivity accountActivity, Dialog dialog2) {
        this.activity = accountActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
