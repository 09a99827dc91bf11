// Stand-in for androidx.databinding:databinding-adapters (TextViewBindingAdapter). The AAR comes
// only from Google's Maven repository, which this build cannot reach.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The binding adapter that sets a TextView's text from a bound expression. */
public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless it already shows the same characters, so a rebind does not move the
     * cursor or restart a text watcher for nothing. A null text and an empty one count as the same.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
