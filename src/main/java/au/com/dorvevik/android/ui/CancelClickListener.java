/*
 * Dismisses an error dialog and restarts the activity's auto-logout timer.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

import app.ui.AutoLogoutManager;
import app.ui.ErrorDialog;

final class CancelClickListener implements View.OnClickListener {

	private FPValidateActivity activity;
	private ErrorDialog dialog;

	CancelClickListener(FPValidateActivity activity, ErrorDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();

		AutoLogoutManager mSecurityTimer = activity.mSecurityTimer;
        // Any running timer is cancelled and purged first, and the field is then nulled, so
        // restart() always begins with no timer set.
        if (mSecurityTimer.timer != null) {
            mSecurityTimer.timer.cancel();
            mSecurityTimer.timer.purge();
        }
        mSecurityTimer.timer = null;
        mSecurityTimer.restart();
	}
}
