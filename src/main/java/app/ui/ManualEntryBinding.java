package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ManualEntryBinding implements ViewBinding {
    public final ActionButton primaryAction;
    private TextView titleText;
    public final TextView valueText;
    private ActionButton secondaryAction;

    /**
     * Both buttons come first, then both text views. Swapping within either pair compiles, so the
     * order must be kept.
     */
    public ManualEntryBinding(ActionButton primaryAction, ActionButton secondaryAction, TextView titleText, TextView valueText) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.titleText = titleText;
        this.valueText = valueText;
        this.root = primaryAction;
        this.addressManually = titleText;
    }

    /** The address search's manual entry row under the names its adapter reads: the row and its first text. */
    public final ActionButton root;
    public final TextView addressManually;

    @Override
    public ActionButton getRoot() {
        return root;
    }
}
