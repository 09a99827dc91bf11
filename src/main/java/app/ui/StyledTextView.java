package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bound text view under the name some layouts and bindings give it.
 */
public class StyledTextView extends BindableText {

    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
