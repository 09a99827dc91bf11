package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of a bound benefits tab: a vertical column whose first child takes the account's offer.
 */
public class BindableLabel extends LinearLayout {
    public BindableLabel(Context context) {
        super(context);
    }

    public BindableLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
