/*
 * Reacts to the end of a status dialog's success animation by waiting the activity's
 * animationDuration in milliseconds, then dismissing the progress dialog and sending a
 * REFRESH_DATA broadcast that only receivers holding the local-broadcast permission can get.
 */
package au.com.dorvevik.android.ui;

import android.content.Intent;
import android.os.Handler;

import app.ui.StatusDialog;

final class AccountActivity$10 implements StatusDialog.AnimationEndListener {
    final AccountActivity activity;

    AccountActivity$10(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onSucceedAnimationEnd() {
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                AccountActivity$10.this.activity.progressDialog.dismiss();
                Intent intent = new Intent("au.com.dorvevik.android.REFRESH_DATA");
                AccountActivity$10.this.activity.getApplicationContext().sendBroadcast(intent, "au.com.dorvevik.android.permission.SEND_LOCAL_BROADCASTS");
            }
        }, this.activity.animationDuration.longValue());
    }
}
