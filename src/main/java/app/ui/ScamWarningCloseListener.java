/*
 * Click listener that calls ScamWarningActivity.showWhyDialog for its activity on any click,
 * ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;

public final class ScamWarningCloseListener implements View.OnClickListener {

	private ScamWarningActivity activity;

	public ScamWarningCloseListener(ScamWarningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ScamWarningActivity.showWhyDialog(activity);
	}
}
