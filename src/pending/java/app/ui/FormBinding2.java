package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for form input.
 */
public final class FormBinding2 implements ViewBinding {
    /**
     * Only the public final fields are reachable by callers. The private fields are set once in
     * the constructor and are never reassigned here.
     */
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

    /**
     * The two BindableContainer and two ActionItem parameters share a type, as do several
     * TextViews. A swapped pair compiles without complaint, so keep every call in step with this
     * order.
     */
    public FormBinding2(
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
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
