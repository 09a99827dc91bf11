/*
 * Click handler that dismisses its dialog and then calls CardDialogs.showAlternative. It passes a
 * fresh ErrorDialogFragment builder for the host activity, the host itself and a value taken from
 * the account activity.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.CardDialogs;
import app.ui.ErrorDialogFragment;
import androidx.fragment.app.FragmentActivity;

final class AccountActivity$5 implements View.OnClickListener {
    private AccountActivity activity;
    private FragmentActivity hostActivity;
    private Dialog dialog;

    AccountActivity$5(AccountActivity accountActivity, Dialog dialog2, FragmentActivity host) {
        this.activity = accountActivity;
        this.dialog = dialog2;
        this.hostActivity = host;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        CardDialogs.showAlternative(new ErrorDialogFragment.Builder(this.hostActivity), this.hostActivity, AccountActivity.access$5900(this.activity));
    }
}
