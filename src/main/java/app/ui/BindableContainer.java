package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The container of a section in the data-bound layouts: a ConstraintLayout, since the sections
 * place their rows against guidelines (ActionItem). Bindings show, hide and pad it.
 */
public class BindableContainer extends ConstraintLayout {

    public BindableContainer(Context context) {
        super(context);
    }

    public BindableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
