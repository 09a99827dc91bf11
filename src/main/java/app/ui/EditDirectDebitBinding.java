/*
 * Inflates the edit direct debit layout and gathers its views into one object. Each view is stored
 * under a generic field and again under the layout's id name. The static inflate finds every view
 * by id and passes them to the constructor. The constructor fills both sets of fields from the
 * same arguments, so the two names always point to one view object. getRoot returns the container,
 * which inflate also passes in as rootView.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for form input.
 */
public final class EditDirectDebitBinding implements ViewBinding {
    public final BindableContainer container;
    public final TextView titleText;
    public final EditText inputField;
    public final TextView hintText;
    public final Button submitButton;
    private ImageView leadingIcon;
    private BindableContainer trailingContainer;
    private ActionItem primaryAction;
    private ActionItem secondaryAction;
    public final TextView labelText;
    public final TextView errorText;
    private TextView counterText;
    private View dividerView;
    public final View rootView;

    // The edit direct debit screen's names for the views (the layout's ids).
    public final BindableContainer root;
    public final TextView textViewAmountDesc;
    public final EditText amountEditDebit;
    public final TextView payMinDesc;
    public final Button buttonSubmit;
    public final TextView minPayContent;
    public final TextView amountError;
    public final View viewError;

    /**
     * Arguments bind by position, and the alias assignments below copy from them. Swapping two
     * arguments of the same type, such as titleText and hintText, therefore changes both names at
     * once.
     */
    public EditDirectDebitBinding(
            BindableContainer container,
            TextView titleText,
            EditText inputField,
            TextView hintText,
            Button submitButton,
            ImageView leadingIcon,
            BindableContainer trailingContainer,
            ActionItem primaryAction,
            ActionItem secondaryAction,
            TextView labelText,
            TextView errorText,
            TextView counterText,
            View dividerView,
            View rootView) {
        this.container = container;
        this.titleText = titleText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.leadingIcon = leadingIcon;
        this.trailingContainer = trailingContainer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.labelText = labelText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.dividerView = dividerView;
        this.rootView = rootView;
        // Each alias holds the same reference as its generic field. Both are final, so they can
        // never point to different views.
        this.root = container;
        this.textViewAmountDesc = titleText;
        this.amountEditDebit = inputField;
        this.payMinDesc = hintText;
        this.buttonSubmit = submitButton;
        this.minPayContent = labelText;
        this.amountError = errorText;
        this.viewError = dividerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the edit direct debit layout, without a parent, and binds its views. */
    public static EditDirectDebitBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // and its layout_ attributes get no parent to apply to. The caller has to attach the view,
        // for example with setContentView.
        View root = inflater.inflate(R.layout.activity_edit_direct_debit, null, false);
        // The root is cast to BindableContainer, and each findViewById result is cast to its
        // parameter's type, so a view of another type throws ClassCastException here. A missing id
        // gives null for that argument instead. The match is by position: guidelineLeft arrives as
        // the ActionItem primaryAction, and textViewAmount as counterText.
        return new EditDirectDebitBinding((BindableContainer) root,
                root.findViewById(R.id.textViewAmountDesc),
                root.findViewById(R.id.amountEditDebit),
                root.findViewById(R.id.payMinDesc),
                root.findViewById(R.id.buttonSubmit),
                root.findViewById(R.id.imageViewDollar),
                root.findViewById(R.id.amountContainer),
                root.findViewById(R.id.guidelineLeft),
                root.findViewById(R.id.guidelineRight),
                root.findViewById(R.id.minPayContent),
                root.findViewById(R.id.amountError),
                root.findViewById(R.id.textViewAmount),
                root.findViewById(R.id.viewError),
                root);
    }
}
