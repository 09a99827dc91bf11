/*
 * Status-dialog listener that keeps the success flag and, when the success animation ends, posts
 * the follow-up runnable after animationDuration milliseconds.
 */
package au.com.dorvevik.android.ui;

import android.os.Handler;

import app.ui.StatusDialog;

final class AccountActivity$7 implements StatusDialog.AnimationEndListener {
    final AccountActivity activity;
    final boolean success;

    AccountActivity$7(AccountActivity accountActivity, boolean z) {
        this.activity = accountActivity;
        this.success = z;
    }

    @Override
    public final void onSucceedAnimationEnd() {
        new Handler().postDelayed(new AccountActivity$7$1(this), this.activity.animationDuration.longValue());
    }
}
