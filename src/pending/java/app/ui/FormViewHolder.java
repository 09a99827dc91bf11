package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Exposes the buttons and labels four to eight. The remaining views are stored and not read in
 * this class.
 */
public final class FormViewHolder implements ItemBinding {
    public final ActionButton actionButton;
    public final Button primaryButton;
    public final Button secondaryButton;
    private View rootView;
    private IconToggle iconToggle;
    private ImageView icon;
    private TextView titleText;
    private TextView labelOne;
    private View footerView;
    private TextView labelTwo;
    private TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    private TextView labelNine;
    private ActionButton actionButtonTwo;

    /**
     * Ten TextView parameters run in a row, from titleText to labelNine, and rootView and
     * footerView are both View at the end. A swap in either run compiles and binds the wrong view,
     * so callers must match this exact order.
     */
    public FormViewHolder(ActionButton actionButton, Button primaryButton, Button secondaryButton, IconToggle iconToggle, ImageView icon, TextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, ActionButton actionButtonTwo, View rootView, View footerView) {
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconToggle = iconToggle;
        this.icon = icon;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;

        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;

        this.actionButtonTwo = actionButtonTwo;
        this.rootView = rootView;
        this.footerView = footerView;
    }
}
