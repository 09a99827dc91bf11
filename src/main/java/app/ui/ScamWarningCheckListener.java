/*
 * Check-change listener that passes each new checked state, on checking and on unchecking, to
 * ScamWarningActivity.setButtonEnabled for the button given at construction.
 */
package app.ui;

import android.widget.Button;
import android.widget.CompoundButton;

import au.com.dorvevik.android.features.scamwarning.ScamWarningActivity;

public final class ScamWarningCheckListener implements CompoundButton.OnCheckedChangeListener {

	private Button button;

	public ScamWarningCheckListener(Button button) {
		this.button = button;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		ScamWarningActivity.setButtonEnabled(button, isChecked);
	}
}
