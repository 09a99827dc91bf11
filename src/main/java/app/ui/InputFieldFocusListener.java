/*
 * Focus listener that forwards every focus change, gained or lost, to
 * TransactionSearchFragment.showDatePickerIf together with the bound EditText and flag. That
 * method receives hasFocus to decide what to do.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class InputFieldFocusListener implements View.OnFocusChangeListener {

	private TransactionSearchFragment fragment;

	private EditText editText;

	private boolean shouldPowerUpText;

	public InputFieldFocusListener(TransactionSearchFragment fragment, EditText editText, boolean shouldPowerUpText) {
		this.fragment = fragment;
		this.editText = editText;
		this.shouldPowerUpText = shouldPowerUpText;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		TransactionSearchFragment.showDatePickerIf(fragment, editText, shouldPowerUpText, hasFocus);
	}
}
