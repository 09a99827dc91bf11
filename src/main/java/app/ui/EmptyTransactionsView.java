/*
 * Shows the empty-transactions message by inflating its layout into itself and filling the title
 * and body from the E35 registry entry. It consumes every touch, so neither its children nor views
 * behind it react.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.ErrorObject;

public final class EmptyTransactionsView extends FrameLayout {
	public EmptyTransactionsView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(2131558780, this, true);
		TextView title = (TextView) findViewById(R.id.account_empty_title);
		TextView body = (TextView) findViewById(R.id.account_empty_body);
		ErrorObject errDefault = ErrorRegistry.getError("E35");
		title.setText(errDefault.header);
		body.setText(errDefault.body);
	}


	/**
	 * Intercepting every event keeps child views from getting touches, and onTouchEvent then
	 * consumes them.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
}
