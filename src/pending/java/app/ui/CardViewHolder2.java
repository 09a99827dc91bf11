package app.ui;

import android.widget.TextView;

public final class CardViewHolder2 implements ItemBinding {
    public final ActionButton primaryAction;
    private TextView titleText;
    public final TextView valueText;
    private ActionButton secondaryAction;

    /**
     * Both buttons come first, then both text views. Swapping within either pair compiles, so the
     * order must be kept.
     */
    public CardViewHolder2(ActionButton primaryAction, ActionButton secondaryAction, TextView titleText, TextView valueText) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
