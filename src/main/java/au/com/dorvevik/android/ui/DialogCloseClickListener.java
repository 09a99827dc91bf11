/*
 * Closes the dialog it was built with when the view it listens to is tapped, and leaves the screen
 * behind it as it was.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

final class DialogCloseClickListener implements View.OnClickListener {

	DialogCloseClickListener(VerificationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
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
