package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceSwitcher {

    public static Typeface boldTypeface;
    public static Typeface regularTypeface;

    /**
     * Keeps the text's boldness while swapping in the shared typeface. A null current typeface
     * counts as regular.
     */
    public static void switchTypeface(TextView textView) {
        if (textView.getTypeface() != null && textView.getTypeface().isBold()) {
            textView.setTypeface(boldTypeface);

        } else {
            textView.setTypeface(regularTypeface);
        }
    }
}
