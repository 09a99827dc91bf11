/*
 * Shows a text view's content in upper case without changing the stored text. The locale is read
 * from the context's configuration when the object is built.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transform lowercase characters to upper case
 */

public final class UppercaseTransformation implements TransformationMethod
{
        private Locale locale;

        public UppercaseTransformation(Context context)
        {
                // The locale is taken once, so a later configuration change is not reflected by
                // this instance.
                locale = context.getResources().getConfiguration().locale;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view)
        {
                // A null source passes through as null; the rules of the chosen locale apply, so
                // results can differ between locales.
                return source != null ? source.toString().toUpperCase(locale) : null;
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect)
        {
                // Stub
        }
}
