package app.ui;

import androidx.constraintlayout.widget.ConstraintSet;

import au.com.dorvevik.android.R;

/**
 * The constraints of a dashboard account row's banner (a BindableContainer): bound to the banner,
 * it ties the banner's message to the banner's own sides, so the message spans it once the action
 * is hidden.
 */
public final class BindableContainerHelper extends ConstraintSet {

    /** Connects one side of the message (ConstraintSet.START, END, TOP or BOTTOM) to the banner's side. */
    public final void setConstraint(int side, int parentSide) {
        connect(R.id.card_blocked_prompt_header_dashboard, side, ConstraintSet.PARENT_ID, parentSide);
    }
}
