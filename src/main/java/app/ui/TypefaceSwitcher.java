/*
 * Sets a TextView's typeface from two static fields: bold text gets typeface and everything else
 * gets regular. Both fields must be assigned before use.
 */
package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceSwitcher {

    public static Typeface typeface;
    public static Typeface regular;

    public static void switchTypeface(TextView textView) {
        if (textView.getTypeface() != null && textView.getTypeface().isBold()) {
            textView.setTypeface(typeface);

        } else {
            textView.setTypeface(regular);
        }
    }
}
