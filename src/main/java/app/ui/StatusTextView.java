package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bound text view under the name some layouts and bindings give it.
 */
public class StatusTextView extends BindableText {

    public StatusTextView(Context context) {
        super(context);
    }

    public StatusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
