package app.ui;

import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the views of a contact form. It stores the given references without null checks. Its
 * public fields are final and stay bound to one set of views.
 */
public final class ContactFormHolder implements LayoutBinding {
    public final ScrollView scrollView;
    public final Button saveButton;
    public final TextInputEditText firstNameEditText;
    private TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameEditText;
    private TextInputLayout lastNameLayout;
    public final TextInputEditText emailEditText;
    private TextInputLayout emailLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    private LoaderHandle avatarHandle;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText zipEditText;
    public final TextInputLayout zipLayout;
    /**
     * countrySpinner and stateSpinner share a type and sit far apart in the parameter list, so
     * only their position tells them apart.
     */
    public final SpinnerWithDetailsView countrySpinner;
    public final Group avatarLoader;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityLayout;
    public final TextInputEditText notesEditText;
    private TextInputLayout notesLayout;
    public final SpinnerWithDetailsView stateSpinner;
    public final LoaderHandle backgroundHandle;
    /**
     * Zip and postcode are separate pairs with identical types, and only argument position keeps
     * them apart.
     */
    public final TextInputEditText postcodeEditText;
    public final TextInputLayout postcodeLayout;
    public final RadioGroup genderGroup;
    public final TextInputEditText birthdateEditText;
    private TextInputLayout birthdateLayout;

    /**
     * The 28 parameters include ten TextInputEditText/TextInputLayout pairs, two
     * SpinnerWithDetailsView and two LoaderHandle. Each edit text is followed directly by its own
     * layout. Because the types repeat, a misplaced argument still compiles and binds one field's
     * view to another, so keep every pair adjacent and in order.
     */
    public ContactFormHolder(ScrollView scrollView, Button saveButton, TextInputEditText firstNameEditText, TextInputLayout firstNameLayout, TextInputEditText lastNameEditText, TextInputLayout lastNameLayout, TextInputEditText emailEditText, TextInputLayout emailLayout, TextInputEditText phoneEditText, TextInputLayout phoneLayout, LoaderHandle avatarHandle, TextInputEditText addressEditText, TextInputLayout addressLayout, TextInputEditText zipEditText, TextInputLayout zipLayout, SpinnerWithDetailsView countrySpinner, Group avatarLoader, TextInputEditText cityEditText, TextInputLayout cityLayout, TextInputEditText notesEditText, TextInputLayout notesLayout, SpinnerWithDetailsView stateSpinner, LoaderHandle backgroundHandle, TextInputEditText postcodeEditText, TextInputLayout postcodeLayout, RadioGroup genderGroup, TextInputEditText birthdateEditText, TextInputLayout birthdateLayout) {
        this.scrollView = scrollView;
        this.saveButton = saveButton;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.avatarHandle = avatarHandle;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.zipEditText = zipEditText;
        this.zipLayout = zipLayout;
        this.countrySpinner = countrySpinner;
        this.avatarLoader = avatarLoader;
        this.cityEditText = cityEditText;
        this.cityLayout = cityLayout;
        this.notesEditText = notesEditText;
        this.notesLayout = notesLayout;
        this.stateSpinner = stateSpinner;
        this.backgroundHandle = backgroundHandle;
        this.postcodeEditText = postcodeEditText;
        this.postcodeLayout = postcodeLayout;
        this.genderGroup = genderGroup;
        this.birthdateEditText = birthdateEditText;
        this.birthdateLayout = birthdateLayout;
    }
}
