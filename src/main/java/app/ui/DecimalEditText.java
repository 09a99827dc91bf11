/*
 * Text field for money amounts that keeps at most two decimal places and reads its content as a
 * double.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class DecimalEditText extends AppCompatEditText {

	private String value;

	public DecimalEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypefaceSwitcher.switchTypeface(this);
	}

	/**
	 * Strips one leading dollar sign and parses the rest, so "$12.50" gives 12.5. Empty text gives
	 * 0, and unparseable text also gives 0 after an error is reported. The cleaned text is kept in
	 * value.
	 */
	public double getDecimalNum() {
		double result = 0d;
		value = getText().toString();
		if (value != null && value.length() != 0) {

			if(value.startsWith("$")) {
				value = value.substring(1);
			}

			try {
				result = Double.valueOf(value);
			} catch (NumberFormatException e) {
				ErrorReporter.reportError();
			}
		}
		return result;
	}

	@Override
	protected final void onTextChanged(CharSequence s, int start, int before, int count) {
		boolean result = false;
		String value = s.toString();
		if (value.contains(".")) {
			if (value.startsWith(".")) {
				value = "0" + value;
				result = true;
			}

			int decimalPosition = value.indexOf(".");
			// Trims to two decimals: for "1.234" the point is at index 1 and 3 digits follow it,
			// so the text becomes "1.23".
			if ((value.length() - 1) - decimalPosition > 2) {
				value = value.substring(0, decimalPosition + 3);
				result = true;
			}

			if (result) {
				// setText fires onTextChanged again, but the new text passes both checks, so
				// result stays false and the loop stops; the cursor is then moved to the end.
				setText(value);
				setSelection(value.length());
			}
		}
	}
}
