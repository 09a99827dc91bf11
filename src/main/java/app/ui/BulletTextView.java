package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bullet point rows of the credit card switch disclaimers (oo_confirm_disclaimer layouts):
 * a BulletPointView under the name those layouts and OoSwitchFragment give it.
 */
public class BulletTextView extends BulletPointView {

    public BulletTextView(Context context) {
        super(context);
    }

    public BulletTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BulletTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
