/*
 * Click handler that closes its dialog and then shows a card dialog through CardDialogs.show. It
 * builds that dialog from a new ErrorDialogFragment builder on the host activity and a value taken
 * from the account activity.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.CardDialogs;
import app.ui.ErrorDialogFragment;
import androidx.fragment.app.FragmentActivity;

final class AccountActivity$3 implements View.OnClickListener {
    private AccountActivity activity;
    private FragmentActivity hostActivity;
    private Dialog dialog;

    AccountActivity$3(AccountActivity accountActivity, Dialog dialog2, FragmentActivity host) {
        this.activity = accountActivity;
        this.dialog = dialog2;
        this.hostActivity = host;
    }

    @Override
    public final void onClick(View view) {
        // The first dialog is dismissed before the card dialog is shown.
        this.dialog.dismiss();
        CardDialogs.show(new ErrorDialogFragment.Builder(this.hostActivity), this.hostActivity, AccountActivity.access$5900(this.activity));
    }
}
