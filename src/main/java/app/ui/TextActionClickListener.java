/*
 * Hands a click to ExpandingTextView.applyText, along with the text view and expanding view
 * captured at construction; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextActionClickListener implements View.OnClickListener {
	private TextView textView;
	private ExpandingTextView expandingTextView;

	public TextActionClickListener(TextView textView, ExpandingTextView expandingTextView) {
		this.textView = textView;
		this.expandingTextView = expandingTextView;
	}

	@Override
	public final void onClick(View view) {
		ExpandingTextView.applyText(this.textView, this.expandingTextView);
	}
}
