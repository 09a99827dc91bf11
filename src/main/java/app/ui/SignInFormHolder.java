/*
 * Binds the views of the contact details editing layout. inflate creates
 * fragment_edit_contact_details, finds each view by id and hands the views to the constructor,
 * which stores them in a fixed order. getRoot returns the ScrollView at the root, so the class can
 * serve as a ViewBinding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import au.com.dorvevik.android.R;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Holds references to the views of the contact details form. It checks nothing, so a
 * null argument is stored as null. The public fields are final and stay bound to the views given
 * at construction.
 */
public final class SignInFormHolder implements ViewBinding {
    public final ScrollView root;
    public final Button confirmButton;
    public final AppCompatEditText emailEdit;
    public final TextInputLayout emailLayout;
    private ActionView emailAction;
    private ActionView passwordAction;
    public final TextView mobileTitle;
    public final TextView sameAsResidentialTitle;
    public final AppCompatEditText otherPhoneEdit;
    public final TextInputLayout otherPhoneLayout;
    public final AppCompatEditText residentialAddressEdit;
    public final TextInputLayout residentialAddressLayout;
    public final AppCompatEditText postalAddressEdit;
    public final TextInputLayout postalAddressLayout;
    public final TextView saveButton;
    public final SwitchCompat sameAsResidentialToggle;
    public final TextView guideline2;

    /**
     * Parameter names do not match the fields they fill: passwordEditText fills otherPhoneEdit,
     * nameEditText fills residentialAddressEdit, phoneEditText fills postalAddressEdit and
     * errorText fills saveButton. Several parameters share a type, so a swapped pair still
     * compiles; follow the declared order.
     */
    public SignInFormHolder(ScrollView scrollView, Button submitButton, AppCompatEditText emailEditText, TextInputLayout emailLayout, ActionView emailAction, ActionView passwordAction, TextView titleText, TextView subtitleText, AppCompatEditText passwordEditText, TextInputLayout passwordLayout, AppCompatEditText nameEditText, TextInputLayout nameLayout, AppCompatEditText phoneEditText, TextInputLayout phoneLayout, TextView errorText, SwitchCompat rememberToggle, TextView footerText) {
        this.root = scrollView;
        this.confirmButton = submitButton;
        this.emailEdit = emailEditText;
        this.emailLayout = emailLayout;
        this.emailAction = emailAction;
        this.passwordAction = passwordAction;
        this.mobileTitle = titleText;
        this.sameAsResidentialTitle = subtitleText;
        this.otherPhoneEdit = passwordEditText;
        this.otherPhoneLayout = passwordLayout;
        this.residentialAddressEdit = nameEditText;
        this.residentialAddressLayout = nameLayout;
        this.postalAddressEdit = phoneEditText;
        this.postalAddressLayout = phoneLayout;
        // saveButton is typed as a TextView, not a Button, so only TextView methods can be called
        // on it through this field.
        this.saveButton = errorText;
        this.sameAsResidentialToggle = rememberToggle;
        this.guideline2 = footerText;
    }

    /** Inflates the contact details form; the views it doesn't hold are left null. */
    public static SignInFormHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root must be a ScrollView for the cast below to succeed. With
        // attachToParent true and a non-null parent, inflate returns the parent instead, and the
        // parent then has to be a ScrollView.
        View root = inflater.inflate(R.layout.fragment_edit_contact_details, parent, attachToParent);
        // The two nulls fill emailAction and passwordAction, which are the only private fields.
        // Every public field gets the view whose id matches its name, or null when that id is
        // absent.
        return new SignInFormHolder((ScrollView) root, root.findViewById(R.id.confirm_button), root.findViewById(R.id.email_edit),
                root.findViewById(R.id.email_layout), null, null, root.findViewById(R.id.mobile_title), root.findViewById(R.id.same_as_residential_title),
                root.findViewById(R.id.other_phone_edit), root.findViewById(R.id.other_phone_layout), root.findViewById(R.id.residential_address_edit),
                root.findViewById(R.id.residential_address_layout), root.findViewById(R.id.postal_address_edit), root.findViewById(R.id.postal_address_layout),
                root.findViewById(R.id.save_button), root.findViewById(R.id.same_as_residential_toggle), root.findViewById(R.id.guideline2));
    }

    @Override
    public ScrollView getRoot() {
        // Returns the first constructor argument, which inflate supplies as the inflated root.
        return root;
    }
}
