/*
 * Routes a confirm button click to TermsChangeActivity.onConfirmClicked for the activity given at
 * construction.
 */
package app.ui;

import android.view.View;

public final class TermsConfirmClickListener implements View.OnClickListener {
	private TermsChangeActivity activity;

	public TermsConfirmClickListener(TermsChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		TermsChangeActivity.onConfirmClicked(activity);
    }
}
