/*
 * Dismisses an error dialog and closes the validation screen. When that screen is the root of its
 * task, the account screen is launched first so the task still has a screen.
 */
package au.com.dorvevik.android.ui;

import android.view.View;

import app.ui.ErrorDialog;

final class DoneClickListener implements View.OnClickListener {
	
	private FPValidateActivity activity;
	private ErrorDialog dialog;

	DoneClickListener(FPValidateActivity activity, ErrorDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if(activity.isTaskRoot()){
			AccountActivity.launch(activity);
		}
		activity.finish();
		activity.overridePendingTransition(au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
	}
}
