/*
 * Click listener for the error dialog that AccountNameChangeActivity shows when it has no account:
 * it dismisses that dialog and finishes the activity with an exit transition.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

final class AccountNameChangeCloseListener implements View.OnClickListener {
    private AccountNameChangeActivity activity;

    AccountNameChangeCloseListener(AccountNameChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mDialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
    }
}
