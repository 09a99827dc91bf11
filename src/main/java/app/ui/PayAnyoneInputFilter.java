/*
 * A single shared InputFilter that passes only the incoming text and its range to
 * NppPayAnyoneActivity.filterAmount and returns the result; the destination text and its range are
 * ignored.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import au.com.dorvevik.android.ui.NppPayAnyoneActivity;

public final class PayAnyoneInputFilter implements InputFilter {
	public static final PayAnyoneInputFilter INSTANCE = new PayAnyoneInputFilter();

	/**
	 * The private constructor makes INSTANCE the only instance, so one filter is shared.
	 */
	private PayAnyoneInputFilter() {}

	/**
	 * Delegates filtering to NppPayAnyoneActivity's filterAmount.
	 */
	@Override
	public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
		return NppPayAnyoneActivity.filterAmount(charSequence, start, end);
	}
}
