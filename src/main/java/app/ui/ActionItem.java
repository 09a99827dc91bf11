package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Guideline;

/**
 * A guideline inside a BindableContainer: every view the bindings and binding factories cast to
 * this type is one of the layouts' guidelines (guidelineLeft, deposit_guideline, atmGuideLine2...).
 */
public class ActionItem extends Guideline {

    public ActionItem(Context context) {
        super(context);
    }

    public ActionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
