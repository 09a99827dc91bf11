/*
 * Cancel handler for the update prompt; it only dismisses errorDialog, read at click time.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

final class AccountActivity$22$4 implements View.OnClickListener {
    private AccountActivity$22 receiver;

    AccountActivity$22$4(AccountActivity$22 r1) {
        this.receiver = r1;
    }

    @Override
    public final void onClick(View view) {
        this.receiver.accountActivity.errorDialog.dismiss();
    }
}
