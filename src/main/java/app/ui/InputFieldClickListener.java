/*
 * Click listener that opens the fragment's date picker for one EditText and passes along the
 * shouldPowerUpText flag fixed at construction. The clicked view is ignored, so each instance
 * serves one field.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class InputFieldClickListener implements View.OnClickListener {

	private TransactionSearchFragment fragment;

	private EditText editText;

	private boolean shouldPowerUpText;

	public InputFieldClickListener(TransactionSearchFragment fragment, EditText editText, boolean shouldPowerUpText) {
		this.fragment = fragment;
		this.editText = editText;
		this.shouldPowerUpText = shouldPowerUpText;
	}

	@Override
	public final void onClick(View view) {
		TransactionSearchFragment.showDatePickerFor(fragment, editText, shouldPowerUpText);
	}
}
