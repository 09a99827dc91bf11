package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DecimalInputFilter
        implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter() {
        int digitsBeforeZero = 8;
        int digitsAfterZero = 2;
        // Allows up to 8 digits, optionally followed by a point and up to two digits, or nothing.
        // "12345678.25" matches; "1.255" does not.
        Pattern pattern = Pattern
                .compile("[0-9]{0," + (digitsBeforeZero) + "}+((\\.[0-9]{0," + (digitsAfterZero) + "})?)||(\\.)?");
        this.pattern = pattern;
    }

    public final CharSequence filter(CharSequence source, int i, int i1, Spanned target, int i2, int i3) {
        // Returning null keeps the edit and "" drops it. The test is on the text the field
        // would hold after the edit.
        CharSequence result = new StringBuilder(target).replace(i2, i3, source.subSequence(i, i1).toString());
        return this.pattern.matcher(result).matches() ? null : "";
    }
}
