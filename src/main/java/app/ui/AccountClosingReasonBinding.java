/*
 * Inflates the account-closing reason layout, finds its views by id, and packs them into a holder.
 * Each public view is stored twice: under a name matching its view id and under a shorter alias,
 * both referring to the same instance. Lookups run in a fixed order, and the first missing view
 * aborts inflation with a NullPointerException naming that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class AccountClosingReasonBinding implements ViewBinding {
    public final SpinnerWithDetailsView accountClosingReasonSpinner;
    public final TextInputEditText edittextReasonOthers;
    public final TextInputLayout inputReasonOthers;
    private TextView reasonForAccountClosingHeader;
    public final Button selectReasonNextButton;
    /**
     * Same object as root; getRoot returns this field.
     */
    public final LinearLayout rootView;
    // The names the reason screen reads these views by.
    public final LinearLayout root;
    public final SpinnerWithDetailsView reasonSpinner;
    public final TextInputEditText reasonInput;
    public final TextInputLayout otherReasonLayout;
    public final Button nextButton;

    /**
     * Private, so instances come only from inflate, and only after every required view was found.
     */
    private AccountClosingReasonBinding(LinearLayout linearLayout, SpinnerWithDetailsView spinnerWithDetailsView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, Button button) {
        this.rootView = linearLayout;
        this.accountClosingReasonSpinner = spinnerWithDetailsView;
        this.edittextReasonOthers = textInputEditText;
        this.inputReasonOthers = textInputLayout;
        this.reasonForAccountClosingHeader = textView;
        this.selectReasonNextButton = button;
        this.root = linearLayout;
        this.reasonSpinner = spinnerWithDetailsView;
        this.reasonInput = textInputEditText;
        this.otherReasonLayout = textInputLayout;
        this.nextButton = button;
    }

    public static AccountClosingReasonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller must add getRoot() to a parent itself.
        View inflate = layoutInflater.inflate(2131558643, viewGroup, false);
        // i starts as the spinner id, so a missing spinner goes straight to the throw with that
        // id. Each later else branch overwrites i with the id whose lookup failed.
        int i = au.com.dorvevik.android.R.id.accountClosingReasonSpinner;
        SpinnerWithDetailsView spinnerWithDetailsView = (SpinnerWithDetailsView) inflate.findViewById(au.com.dorvevik.android.R.id.accountClosingReasonSpinner);
        // Only the first missing view is reported. For example, if edittextReasonOthers and
        // selectReasonNextButton are both absent, the message names only edittextReasonOthers.
        if (spinnerWithDetailsView != null) {
            TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(au.com.dorvevik.android.R.id.edittextReasonOthers);
            if (textInputEditText != null) {
                TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(au.com.dorvevik.android.R.id.inputReasonOthers);
                if (textInputLayout != null) {
                    TextView textView = (TextView) inflate.findViewById(au.com.dorvevik.android.R.id.reasonForAccountClosingHeader);
                    if (textView != null) {
                        Button button = (Button) inflate.findViewById(au.com.dorvevik.android.R.id.selectReasonNextButton);
                        if (button != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            return new AccountClosingReasonBinding((LinearLayout) inflate, spinnerWithDetailsView, textInputEditText, textInputLayout, textView, button);
                        }
                        i = au.com.dorvevik.android.R.id.selectReasonNextButton;
                    } else {
                        i = au.com.dorvevik.android.R.id.reasonForAccountClosingHeader;
                    }
                } else {
                    i = au.com.dorvevik.android.R.id.inputReasonOthers;
                }
            } else {
                i = au.com.dorvevik.android.R.id.edittextReasonOthers;
            }
        }
        // Turns the failed id into its full resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
