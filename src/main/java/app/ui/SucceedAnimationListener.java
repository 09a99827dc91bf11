/*
 * When the success animation ends, this waits 200 ms on a handler, then runs
 * DelayedDismissRunnable, which closes the status dialog and moves on.
 */
package app.ui;

import android.os.Handler;

final class SucceedAnimationListener implements StatusDialog.AnimationEndListener {
    final ActivateCardActivity activity;

    SucceedAnimationListener(ActivateCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceedAnimationEnd() {
        new Handler().postDelayed(new DelayedDismissRunnable(this), 200);
    }
}
