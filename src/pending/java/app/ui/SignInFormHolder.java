package app.ui;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Holds references to the views of one sign-in form. It creates no views and checks nothing, so a
 * null argument is stored as null. The public fields are final and stay bound to the views given
 * at construction.
 */
public final class SignInFormHolder implements LayoutBinding {
    public final ScrollView scrollView;
    public final Button submitButton;
    public final AppCompatEditText emailEditText;
    public final TextInputLayout emailLayout;
    private ActionView emailAction;
    private ActionView passwordAction;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatEditText passwordEditText;
    public final TextInputLayout passwordLayout;
    public final AppCompatEditText nameEditText;
    public final TextInputLayout nameLayout;
    public final AppCompatEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    public final TextView errorText;
    public final SwitchCompat rememberToggle;
    public final TextView footerText;

    /**
     * Several parameters share a type (TextView, BaseEditText, TextInputLayout, ActionView).
     * Swapping two of them still compiles but wires the wrong view, so callers must keep this
     * exact order.
     */
    public SignInFormHolder(ScrollView scrollView, Button submitButton, AppCompatEditText emailEditText, TextInputLayout emailLayout, ActionView emailAction, ActionView passwordAction, TextView titleText, TextView subtitleText, AppCompatEditText passwordEditText, TextInputLayout passwordLayout, AppCompatEditText nameEditText, TextInputLayout nameLayout, AppCompatEditText phoneEditText, TextInputLayout phoneLayout, TextView errorText, SwitchCompat rememberToggle, TextView footerText) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.emailAction = emailAction;
        this.passwordAction = passwordAction;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordEditText = passwordEditText;
        this.passwordLayout = passwordLayout;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.rememberToggle = rememberToggle;
        this.footerText = footerText;
    }
}
