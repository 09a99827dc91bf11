package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view that the data-bound layouts declare for their bound texts; the bindings cast their
 * text slots to it and set its text, visibility and colour.
 */
public class BindableText extends AppCompatTextView {

    public BindableText(Context context) {
        super(context);
    }

    public BindableText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
