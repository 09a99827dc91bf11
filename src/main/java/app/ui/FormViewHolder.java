/*
 * Keeps references to the views of one inflated layout, so a screen can reach them without
 * repeated lookups. The constructor takes every slot this class knows, and inflate fills only the
 * slots the transaction layout provides, passing null for the others. The getters then expose the
 * filled slots under the names the screen uses, and getRoot returns the inflated root for the
 * screen to display.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import au.com.dorvevik.android.R;

public final class FormViewHolder implements ViewBinding {
    public final ActionButton actionButton;
    public final Button primaryButton;
    public final Button secondaryButton;
    private View rootView;
    private ToggleButton iconToggle;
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
     * Arguments are stored by position in an order that differs from the field order: the root
     * view and the footer come last.
     */
    public FormViewHolder(ActionButton actionButton, Button primaryButton, Button secondaryButton, ToggleButton iconToggle, ImageView icon, TextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine, ActionButton actionButtonTwo, View rootView, View footerView) {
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

    /**
     * The unusual-transaction screen's views: the account and card, the description and amount
     * with their labels, and the yes and no buttons. Its layout has no action buttons, toggle,
     * icon, title or footer.
     */
    public static FormViewHolder inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and its XML
        // layout params are not applied, so the caller must place getRoot() itself.
        View root = inflater.inflate(R.layout.activity_verify_transaction, null, false);
        // Positional mapping: the yes button goes to primaryButton, the no button to
        // secondaryButton and the title id to titleText. Account name, description label,
        // description, amount label and amount then fill labelFour through labelEight.
        // findViewById returns null for an id not in the layout, so a wrong id only shows up later
        // as a null view.
        return new FormViewHolder(null, (Button) root.findViewById(R.id.verify_transaction_yes),
                (Button) root.findViewById(R.id.verify_transaction_no), null, null,
                (TextView) root.findViewById(R.id.verify_transaction_title), null, null, null,
                (TextView) root.findViewById(R.id.verify_transaction_account_name),
                (TextView) root.findViewById(R.id.verify_transaction_description_label),
                (TextView) root.findViewById(R.id.verify_transaction_description),
                (TextView) root.findViewById(R.id.verify_transaction_amount_label),
                (TextView) root.findViewById(R.id.verify_transaction_amount), null, null, root, null);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The names the unusual-transaction screen reads the views by. */
    public Button getButtonYes() {
        return primaryButton;
    }

    public Button getButtonNoReport() {
        return secondaryButton;
    }

    /**
     * labelFour to labelEight are also public final fields, so these getters and the fields reach
     * the same views.
     */
    public TextView getAccountName() {
        return labelFour;
    }

    public TextView getDescriptionLabel() {
        return labelFive;
    }

    public TextView getDescriptionText() {
        return labelSix;
    }

    public TextView getAmountLabel() {
        return labelSeven;
    }

    public TextView getAmountText() {
        return labelEight;
    }
}
