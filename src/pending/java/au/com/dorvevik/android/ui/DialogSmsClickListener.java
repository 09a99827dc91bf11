package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog first, then restarts registration with the helper's stored encrypted CIF
 * and PIN.
 */
final class DialogSmsClickListener implements View.OnClickListener {

	DialogSmsClickListener(VerificationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();

		this.activity.registrationClient.startRegistration(this.activity.mHelper.encryptedCif, this.activity.mHelper.encryptedPin);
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
