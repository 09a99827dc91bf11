package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A tappable row: the container the card screens and list rows lay a label, a value or a button
 * out in (card details rows, the manage-card setup and security rows, address results), shown,
 * hidden, enabled and tagged as a whole.
 */
public class ActionButton extends LinearLayout {

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
