/*
 * Holds a detail item's views behind the ItemBinding type: an icon, a badge, a toggle, four texts,
 * a button and two ActionButtons on a root view. Only actionButton and button are public, and the
 * constructor just stores its arguments.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailViewHolder implements ItemBinding {
    public final ActionButton actionButton;
    private View rootView;
    private ImageView icon;
    private IconToggle iconToggle;
    private ImageView badge;
    private TextView titleText;
    private TextView subtitleText;
    private TextView valueText;
    private TextView detailText;
    public final Button button;
    private ActionButton secondaryButton;

    /**
     * Arguments are stored by name, with the IconToggle third and the root view last, unlike the
     * field order.
     */
    public DetailViewHolder(ActionButton actionButton, Button button, IconToggle iconToggle, ImageView icon, ImageView badge, TextView titleText, TextView subtitleText, TextView valueText, TextView detailText, ActionButton secondaryButton, View rootView) {
        this.actionButton = actionButton;
        this.button = button;
        this.iconToggle = iconToggle;
        this.icon = icon;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.secondaryButton = secondaryButton;
        this.rootView = rootView;
    }
}
