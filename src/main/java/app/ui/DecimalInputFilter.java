package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DecimalInputFilter
        implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter() {
        int digitsBeforeZero = 8;
        int digitsAfterZero = 1;
        // Allows up to 8 digits, optionally followed by a point and one digit, or nothing.
        // "12345678.5" matches; "1.25" does not.
        Pattern pattern = Pattern
                .compile("[0-9]{0," + (digitsBeforeZero) + "}+((\\.[0-9]{0," + (digitsAfterZero) + "})?)||(\\.)?");
        this.pattern = pattern;
    }

    public final CharSequence filter(CharSequence source, int i, int i1, Spanned target, int i2, int i3) {
        // Returning null keeps the edit and "" drops it. The test is on the text already in the
        // field.
        return this.pattern.matcher(target).matches() ? null : "";
    }
}
