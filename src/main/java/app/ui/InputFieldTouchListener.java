/*
 * Single shared, stateless touch listener that hides the keyboard for the touched view; the
 * returned value decides whether Android treats the touch as consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class InputFieldTouchListener implements View.OnTouchListener {

	public static final InputFieldTouchListener INSTANCE = new InputFieldTouchListener();

	private InputFieldTouchListener() {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		return TransactionSearchFragment.hideKeyboard(view);
	}
}
