/*
 * Holds references to the views of an address form and gives them to callers as public final
 * fields. The constructor fills every field from its 28 arguments, taken in a fixed order. Many
 * arguments are stored twice, once under a general contact name and once under an address name,
 * and both fields then refer to the same view object. getRoot meets the ViewBinding contract by
 * returning the ScrollView given first. Nothing is validated, so a null argument leaves each
 * matching field null.
 */
package app.ui;

import android.widget.Button;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.constraintlayout.widget.Group;

/**
 * ViewBinding is met only through getRoot; every other member is a field that callers read
 * directly.
 */
public final class ContactFormHolder implements ViewBinding {
    public final ScrollView scrollView;
    public final Button saveButton;
    public final TextInputEditText firstNameEditText;
    /**
     * firstNameLayout is private, as are lastNameLayout, emailLayout and birthdateLayout. None of
     * these four is copied into a public field, so code outside the class cannot reach those
     * layouts through this holder.
     */
    private TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameEditText;
    private TextInputLayout lastNameLayout;
    public final TextInputEditText emailEditText;
    private TextInputLayout emailLayout;
    public final TextInputEditText phoneEditText;
    public final TextInputLayout phoneLayout;
    private AppCompatRadioButton avatarHandle;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText zipEditText;
    public final TextInputLayout zipLayout;
    public final SpinnerWithDetailsView countrySpinner;
    public final Group avatarLoader;
    public final TextInputEditText cityEditText;
    public final TextInputLayout cityLayout;
    public final TextInputEditText notesEditText;
    private TextInputLayout notesLayout;
    public final SpinnerWithDetailsView stateSpinner;
    public final AppCompatRadioButton backgroundHandle;
    public final TextInputEditText postcodeEditText;
    public final TextInputLayout postcodeLayout;
    public final RadioGroup genderGroup;
    public final TextInputEditText birthdateEditText;
    private TextInputLayout birthdateLayout;

    /**
     * Arguments are positional, and several share a type: there are ten TextInputEditText
     * arguments alone. Swapping two of them still compiles but binds the wrong view to a field, so
     * callers must follow the declared order exactly. Each value is stored without a check.
     */
    public ContactFormHolder(ScrollView scrollView, Button saveButton, TextInputEditText firstNameEditText, TextInputLayout firstNameLayout, TextInputEditText lastNameEditText, TextInputLayout lastNameLayout, TextInputEditText emailEditText, TextInputLayout emailLayout, TextInputEditText phoneEditText, TextInputLayout phoneLayout, AppCompatRadioButton avatarHandle, TextInputEditText addressEditText, TextInputLayout addressLayout, TextInputEditText zipEditText, TextInputLayout zipLayout, SpinnerWithDetailsView countrySpinner, Group avatarLoader, TextInputEditText cityEditText, TextInputLayout cityLayout, TextInputEditText notesEditText, TextInputLayout notesLayout, SpinnerWithDetailsView stateSpinner, AppCompatRadioButton backgroundHandle, TextInputEditText postcodeEditText, TextInputLayout postcodeLayout, RadioGroup genderGroup, TextInputEditText birthdateEditText, TextInputLayout birthdateLayout) {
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
        this.stateSpinner = countrySpinner;
        this.backgroundHandle = backgroundHandle;
        this.postcodeEditText = postcodeEditText;
        this.postcodeLayout = zipLayout;
        this.genderGroup = genderGroup;
        this.birthdateEditText = birthdateEditText;
        this.birthdateLayout = birthdateLayout;
        // From here on, each field is set from an argument already stored above, so both names
        // refer to one object. For example, root and scrollView both hold the given ScrollView,
        // and buildingLevel and firstNameEditText hold the same edit text. Because the fields are
        // final, each such pairing lasts for the holder's lifetime.
        this.root = scrollView;
        this.doneButton = saveButton;
        this.buildingLevel = firstNameEditText;
        this.buildingName = lastNameEditText;
        this.buildingNumber = emailEditText;
        this.lotNumber = phoneEditText;
        // mailingAddressLabel takes avatarHandle, and further down streetAddressCheckBox takes
        // backgroundHandle. Both are AppCompatRadioButton, so passing them in swapped order would
        // compile without complaint.
        this.mailingAddressLabel = avatarHandle;
        this.poBoxNumber = addressEditText;
        this.poBoxNumberLayout = addressLayout;
        // postcode takes zipEditText, while the postcodeEditText argument goes to suburb further
        // down. Match arguments by this mapping, not by how alike their names look.
        this.postcode = zipEditText;
        this.streetAddressGroup = avatarLoader;
        this.streetName = cityEditText;
        this.streetNameLayout = cityLayout;
        this.streetNumber = notesEditText;
        this.streetNumberLayout = notesLayout;
        this.streetTypeSpinner = stateSpinner;
        this.streetAddressCheckBox = backgroundHandle;
        this.suburb = postcodeEditText;
        this.typeOfAddressGroup = genderGroup;
        this.unitNumber = birthdateEditText;
    }

    /*
     * The address form's views under the names the form reads them by, in the constructor's order
     * (the layout's ids in alphabetical order): building level, name and number, lot number, the
     * PO box choice (shown for mailing addresses only), PO box number, postcode, state, the street
     * fields' group, street name, number and type, the street address choice, suburb, the address
     * type group and unit number. stateSpinner and postcodeLayout above hold the state spinner and
     * the postcode's layout.
     */
    public final ScrollView root;
    public final Button doneButton;
    public final TextInputEditText buildingLevel;
    public final TextInputEditText buildingName;
    public final TextInputEditText buildingNumber;
    public final TextInputEditText lotNumber;
    public final AppCompatRadioButton mailingAddressLabel;
    public final TextInputEditText poBoxNumber;
    public final TextInputLayout poBoxNumberLayout;
    public final TextInputEditText postcode;
    public final Group streetAddressGroup;
    public final TextInputEditText streetName;
    public final TextInputLayout streetNameLayout;
    public final TextInputEditText streetNumber;
    public final TextInputLayout streetNumberLayout;
    public final SpinnerWithDetailsView streetTypeSpinner;
    public final AppCompatRadioButton streetAddressCheckBox;
    public final TextInputEditText suburb;
    public final RadioGroup typeOfAddressGroup;
    public final TextInputEditText unitNumber;

    @Override
    public ScrollView getRoot() {
        // Returns the same object as the scrollView field, or null if the constructor was given
        // null.
        return root;
    }
}
