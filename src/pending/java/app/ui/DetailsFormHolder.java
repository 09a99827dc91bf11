package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the views of a details form and only stores the references it receives, with no null
 * checks.
 */
public final class DetailsFormHolder implements LayoutBinding {
    public final BindableContainer container;
    public final Button saveButton;
    public final TextView titleText;
    public final TextView subtitleText;
    private TextView cityText;
    public final Group imageLoader;
    private ActionView addressAction;
    private ActionView cityAction;
    private ActionView zipAction;
    private ActionView countryAction;
    private TextView dateText;
    public final TextView priceText;
    private TextView noteText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView statusText;
    private TextView labelText;
    public final TextView footerText;
    private TextView descriptionText;
    private View divider;

    /**
     * Of the twenty parameters, twelve are TextView and four are ActionView. Same-typed arguments
     * can be swapped without a compile error, so match this order exactly when a view is added or
     * removed.
     */
    public DetailsFormHolder(BindableContainer container, Button saveButton, TextView titleText, TextView subtitleText, TextView cityText, Group imageLoader, ActionView addressAction, ActionView cityAction, ActionView zipAction,
                              ActionView countryAction, TextView dateText, TextView priceText, TextView noteText, TextView quantityText, TextView totalText,
                              TextView statusText, TextView labelText, TextView footerText, TextView descriptionText, View divider) {
        this.container = container;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cityText = cityText;
        this.imageLoader = imageLoader;
        this.addressAction = addressAction;
        this.cityAction = cityAction;
        this.zipAction = zipAction;
        this.countryAction = countryAction;
        this.dateText = dateText;
        this.priceText = priceText;
        this.noteText = noteText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
