/*
 * Click handler that ignores which view was tapped and passes its stored WelcomeActivity to the
 * static WelcomeActivity.navigateNext.
 */
package app.ui;

import android.view.View;

import au.com.dorvevik.android.ui.WelcomeActivity;

public final class ActivityClickListener implements View.OnClickListener {

	private WelcomeActivity activity;

	public ActivityClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public final void onClick(final View view) {
		WelcomeActivity.navigateNext(this.activity);
	}

}
