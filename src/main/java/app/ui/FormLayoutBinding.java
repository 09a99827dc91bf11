/*
 * FormLayoutBinding is a view binding over a form rooted at a RelativeLayout, holding seventeen
 * views: labels, three PromptSpinners, three text inputs with their TextInputLayouts, two row
 * layouts and a button. The constructor only stores each view, so the inflating code must pass
 * them in the declared parameter order. The field names and the getter names disagree, for example
 * brandSpinner is returned as the amount spinner and nameInput as the start date field. The
 * getters are the mapping to follow. Three TextInputLayouts are private and can be reached only
 * through their getters, while every other view is also a public final field.
 */
package app.ui;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView brandLabel;

    public final PromptSpinner brandSpinner;

    public final TextView countryLabel;

    public final TextInputEditText addressInput;

    public final TextView emailLabel;

    public final TextView locationLabel;

    public final PromptSpinner countrySpinner;

    public final PromptSpinner stateSpinner;

    public final TextInputEditText emailInput;

    public final Button submitButton;

    /**
     * Private and not final; read only through getSearchEndDateInputLayout.
     */
    private TextInputLayout addressLayout;

    public final RelativeLayout brandRow;

    /**
     * Private; read only through getSearchQueryLayout.
     */
    private TextInputLayout emailLayout;

    /**
     * Private; read only through getSearchStartDateInputLayout.
     */
    private TextInputLayout nameLayout;

    public final RelativeLayout footerRow;

    public final TextInputEditText nameInput;

    /**
     * Every argument is stored as given, with no null checks, so a null view shows up only when it
     * is used.
     */
    public FormLayoutBinding(RelativeLayout rootView, TextView brandLabel, PromptSpinner brandSpinner,
            TextView countryLabel, TextInputEditText addressInput, TextView emailLabel, TextView locationLabel,
            PromptSpinner countrySpinner, PromptSpinner stateSpinner, TextInputEditText emailInput,
            Button submitButton, TextInputLayout addressLayout, RelativeLayout brandRow,
            TextInputLayout emailLayout, TextInputLayout nameLayout, RelativeLayout footerRow,
            TextInputEditText nameInput) {
        this.rootView = rootView;
        this.brandLabel = brandLabel;
        this.brandSpinner = brandSpinner;
        this.countryLabel = countryLabel;
        this.addressInput = addressInput;
        this.emailLabel = emailLabel;
        this.locationLabel = locationLabel;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.addressLayout = addressLayout;
        this.brandRow = brandRow;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.footerRow = footerRow;
        this.nameInput = nameInput;
    }

    // The transaction search form's views under the ids they have in its layout, in the
    // constructor's order.

    public TextView getAmountHint() {
        // The field called brandLabel serves as the amount hint.
        return brandLabel;
    }

    public PromptSpinner getAmountSpinner() {
        return brandSpinner;
    }

    public TextView getCountText() {
        return countryLabel;
    }

    /**
     * The field called addressInput holds the end date text.
     */
    public TextInputEditText getEndDateEditText() {
        return addressInput;
    }

    public TextView getOptionPeriodHint() {
        return emailLabel;
    }

    public TextView getPeriodHint() {
        return locationLabel;
    }

    public PromptSpinner getPeriodOptionSpinner() {
        // countrySpinner serves as the period option spinner, and stateSpinner below serves as the
        // period spinner.
        return countrySpinner;
    }

    public PromptSpinner getPeriodSpinner() {
        return stateSpinner;
    }

    public TextInputEditText getQueryEditText() {
        // emailInput holds the search query text.
        return emailInput;
    }

    public Button getSearchButton() {
        return submitButton;
    }

    public TextInputLayout getSearchEndDateInputLayout() {
        return addressLayout;
    }

    public RelativeLayout getSearchEndDateLayout() {
        // brandRow is the end date row and footerRow, further down, is the start date row.
        return brandRow;
    }

    public TextInputLayout getSearchQueryLayout() {
        return emailLayout;
    }

    public TextInputLayout getSearchStartDateInputLayout() {
        return nameLayout;
    }

    public RelativeLayout getSearchStartDateLayout() {
        return footerRow;
    }

    public TextInputEditText getStartDateEditText() {
        // nameInput holds the start date text.
        return nameInput;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
