/*
 * On tap, closes the dialog and then calls startRegistration on the activity's view model, passing
 * the cif and pin that the activity's mHelper holds at that moment.
 */
package au.com.dorvevik.android.ui;

import android.app.Dialog;
import android.view.View;

final class DialogSmsClickListener implements View.OnClickListener {

	DialogSmsClickListener(VerificationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();

		this.activity.viewModel.startRegistration(this.activity.mHelper.cif, this.activity.mHelper.pin);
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
