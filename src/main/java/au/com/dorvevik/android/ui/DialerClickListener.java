/*
 * Handles a tap on a dialog button by closing that dialog and then opening the system dialer with
 * a fixed number already filled in. The new-task flag is needed because the intent is started from
 * the application context, not from an activity.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DialerClickListener implements View.OnClickListener {

	DialerClickListener(VerificationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
		Intent localIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:100 200"));
		localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.activity.getApplicationContext().startActivity(localIntent);
	}

	/**
	 * Input activity
	 */
	private VerificationActivity activity;

	/**
	 * Dialog
	 */
	private Dialog dialog;
}
