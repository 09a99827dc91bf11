/*
 * Hides the soft keyboard when a touch lifts, using the window of the spinner view's details
 * field.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
	private SpinnerWithDetailsView spinnerView;

	public HideKeyboardTouchListener(SpinnerWithDetailsView spinnerView) {
		this.spinnerView = spinnerView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		SpinnerWithDetailsView view = this.spinnerView;
		// Acts only on ACTION_UP; returning false leaves the touch unconsumed, so the touched view
		// still handles it.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			View inputView = view.specifyDetailsMessage;
			Object systemService = inputView.getContext().getSystemService("input_method");
			((InputMethodManager) systemService)
					.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
		}

		return false;
	}
}
