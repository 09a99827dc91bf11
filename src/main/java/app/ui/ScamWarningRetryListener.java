/*
 * Click listener that calls ScamWarningActivity.returnWithMakePayment for its activity on any
 * click, ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;

public final class ScamWarningRetryListener implements View.OnClickListener {

	private ScamWarningActivity activity;

	public ScamWarningRetryListener(ScamWarningActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		ScamWarningActivity.returnWithMakePayment(activity);
	}
}
