/*
 * Shows a form for entering one contact address, either a street address or a post office box,
 * checks the required fields and writes the result into the contact details held by an
 * activity-scoped view model. onCreateView binds all the form's views into a ContactFormHolder,
 * and onViewCreated fills the state and street type spinners and wires listeners for the address
 * kind radio group and the done button. onAddressTypeChanged clears every field and error and
 * swaps between the street field group and the PO box field. saveAddress validates, builds a
 * ContactAddress with two display lines, stores it as the residential or mailing address according
 * to addressType, and pops the back stack. The holder exists only between onCreateView and
 * onDestroyView, and addressBuilt carries state from appendAddressParts to saveAddress.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SpinnerAdapter;

import androidx.lifecycle.LiveData;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.features.contact.model.ContactAddress;
import au.com.dorvevik.android.features.contact.model.ContactAddressType;
import au.com.dorvevik.android.features.contact.model.ContactDetails;
import au.com.dorvevik.android.ui.BaseFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import androidx.constraintlayout.widget.Group;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class AddressFormFragment extends BaseFragment {
    /**
     * Set to true by appendAddressParts once the street parts have been written. saveAddress
     * checks it so those parts go into only one of the two display lines, and resets it after each
     * save; onAddressTypeChanged also resets it.
     */
    private boolean addressBuilt;
    /**
     * Host activity, cast in onAttach and cleared in onDestroyView; onResume checks it for null
     * before setting the title.
     */
    private NavigationCallbacks navigationCallbacks;
    /**
     * Views bound in onCreateView. It is null before that and after onDestroyView, so every method
     * reading it relies on being called while the view exists.
     */
    private ContactFormHolder formHolder;
    /**
     * Activity-scoped view model, assigned in onViewCreated only when getActivity() is non-null;
     * saveAddress reads its details and saveCompleted.
     */
    private ContactDetailsViewModel viewModel;
    /**
     * Which address this form edits, RESIDENTIAL by default. It is package-private, so other
     * classes in app.ui can change it. onResume uses it to show or hide the address kind choice,
     * and saveAddress uses it to pick residential or mailing storage.
     */
    ContactAddressType addressType = ContactAddressType.RESIDENTIAL;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = layoutInflater.inflate(2131558617, container, false);
        int missingId;
        // Binds every required view; the first one that is missing is reported by its id
        bind: {
            // Each lookup casts to the expected widget type, so a view found under the id but of
            // another type throws ClassCastException instead of reaching the missing-view path.
            Button doneButton = (Button) view.findViewById(R.id.btn_done);
            if (doneButton == null) {
                missingId = R.id.btn_done;
                break bind;
            }
            TextInputEditText buildingLevel = (TextInputEditText) view.findViewById(R.id.building_level_optional);
            if (buildingLevel == null) {
                missingId = R.id.building_level_optional;
                break bind;
            }
            TextInputLayout buildingLevelLayout = (TextInputLayout) view.findViewById(R.id.building_level_optional_layout);
            if (buildingLevelLayout == null) {
                missingId = R.id.building_level_optional_layout;
                break bind;
            }
            TextInputEditText buildingName = (TextInputEditText) view.findViewById(R.id.building_name_optional);
            if (buildingName == null) {
                missingId = R.id.building_name_optional;
                break bind;
            }
            TextInputLayout buildingNameLayout = (TextInputLayout) view.findViewById(R.id.building_name_optional_layout);
            if (buildingNameLayout == null) {
                missingId = R.id.building_name_optional_layout;
                break bind;
            }
            TextInputEditText buildingNumber = (TextInputEditText) view.findViewById(R.id.building_no_optional);
            if (buildingNumber == null) {
                missingId = R.id.building_no_optional;
                break bind;
            }
            TextInputLayout buildingNumberLayout = (TextInputLayout) view.findViewById(R.id.building_no_optional_layout);
            if (buildingNumberLayout == null) {
                missingId = R.id.building_no_optional_layout;
                break bind;
            }
            TextInputEditText lotNumber = (TextInputEditText) view.findViewById(R.id.lot_number);
            if (lotNumber == null) {
                missingId = R.id.lot_number;
                break bind;
            }
            TextInputLayout lotNumberLayout = (TextInputLayout) view.findViewById(R.id.lot_number_layout);
            if (lotNumberLayout == null) {
                missingId = R.id.lot_number_layout;
                break bind;
            }
            AppCompatRadioButton poBox = (AppCompatRadioButton) view.findViewById(R.id.po_box);
            if (poBox == null) {
                missingId = R.id.po_box;
                break bind;
            }
            TextInputEditText poBoxNumber = (TextInputEditText) view.findViewById(R.id.po_box_number);
            if (poBoxNumber == null) {
                missingId = R.id.po_box_number;
                break bind;
            }
            TextInputLayout poBoxNumberLayout = (TextInputLayout) view.findViewById(R.id.po_box_number_layout);
            if (poBoxNumberLayout == null) {
                missingId = R.id.po_box_number_layout;
                break bind;
            }
            TextInputEditText postcode = (TextInputEditText) view.findViewById(R.id.postcode);
            if (postcode == null) {
                missingId = R.id.postcode;
                break bind;
            }
            TextInputLayout postcodeLayout = (TextInputLayout) view.findViewById(R.id.postcode_layout);
            if (postcodeLayout == null) {
                missingId = R.id.postcode_layout;
                break bind;
            }
            SpinnerWithDetailsView state = (SpinnerWithDetailsView) view.findViewById(R.id.state);
            if (state == null) {
                missingId = R.id.state;
                break bind;
            }
            Group streetGroup = (Group) view.findViewById(R.id.streetGroup);
            if (streetGroup == null) {
                missingId = R.id.streetGroup;
                break bind;
            }
            TextInputEditText streetName = (TextInputEditText) view.findViewById(R.id.street_name);
            if (streetName == null) {
                missingId = R.id.street_name;
                break bind;
            }
            TextInputLayout streetNameLayout = (TextInputLayout) view.findViewById(R.id.street_name_layout);
            if (streetNameLayout == null) {
                missingId = R.id.street_name_layout;
                break bind;
            }
            TextInputEditText streetNumber = (TextInputEditText) view.findViewById(R.id.street_number);
            if (streetNumber == null) {
                missingId = R.id.street_number;
                break bind;
            }
            TextInputLayout streetNumberLayout = (TextInputLayout) view.findViewById(R.id.street_number_layout);
            if (streetNumberLayout == null) {
                missingId = R.id.street_number_layout;
                break bind;
            }
            SpinnerWithDetailsView streetType = (SpinnerWithDetailsView) view.findViewById(R.id.street_type);
            if (streetType == null) {
                missingId = R.id.street_type;
                break bind;
            }
            AppCompatRadioButton streetTypeAddress = (AppCompatRadioButton) view.findViewById(R.id.street_type_address);
            if (streetTypeAddress == null) {
                missingId = R.id.street_type_address;
                break bind;
            }
            TextInputEditText suburb = (TextInputEditText) view.findViewById(R.id.suburb);
            if (suburb == null) {
                missingId = R.id.suburb;
                break bind;
            }
            TextInputLayout suburbLayout = (TextInputLayout) view.findViewById(R.id.suburb_layout);
            if (suburbLayout == null) {
                missingId = R.id.suburb_layout;
                break bind;
            }
            RadioGroup typeOfAddress = (RadioGroup) view.findViewById(R.id.type_of_address);
            if (typeOfAddress == null) {
                missingId = R.id.type_of_address;
                break bind;
            }
            TextInputEditText unitNumber = (TextInputEditText) view.findViewById(R.id.unit_number_optional);
            if (unitNumber == null) {
                missingId = R.id.unit_number_optional;
                break bind;
            }
            TextInputLayout unitNumberLayout = (TextInputLayout) view.findViewById(R.id.unit_number_optional_layout);
            if (unitNumberLayout == null) {
                missingId = R.id.unit_number_optional_layout;
                break bind;
            }
            // The inflated root is cast to ScrollView and becomes the holder's root; a root of any
            // other type throws ClassCastException here.
            ContactFormHolder it = new ContactFormHolder((ScrollView) view, doneButton, buildingLevel,
                    buildingLevelLayout, buildingName, buildingNameLayout, buildingNumber, buildingNumberLayout,
                    lotNumber, lotNumberLayout, poBox, poBoxNumber, poBoxNumberLayout,
                    postcode, postcodeLayout, state, streetGroup, streetName, streetNameLayout,
                    streetNumber, streetNumberLayout, streetType, streetTypeAddress, suburb,
                    suburbLayout, typeOfAddress, unitNumber, unitNumberLayout);
            this.formHolder = it;
            // The returned root is the same view that was inflated, so the holder and the fragment
            // share one view tree.
            ScrollView scrollView = it.root;
            return scrollView;
        }
        // Reached only through a break. The numeric id is turned into its full resource name so
        // the exception says which view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // The provider is scoped to the host activity, so every fragment of that activity
            // asking for ContactDetailsViewModel gets the same instance and sees the same details.
            ViewModel viewModelCreatorOptions = new ViewModelProvider(hostActivity, (ViewModelProvider.Factory) getViewModelFactory()).get(ContactDetailsViewModel.class);
            ContactDetailsViewModel contactViewModel = (ContactDetailsViewModel) viewModelCreatorOptions;
            this.viewModel = contactViewModel;
            // Observing with the view lifecycle owner stops updates when the view is destroyed; a
            // new view registers again on the next onViewCreated.
            contactViewModel.addressType.observe(getViewLifecycleOwner(), new AddressTypeObserver(this));
        }
        Context requireActivity = requireActivity();
        // Both spinners are set up the same way. A string array resource feeds a
        // HighlightingArrayAdapter, the drop-down layout is set, item 0 is selected, and touches
        // on the inner spinner go through HideKeyboardTouchListener.
        String[] stringArray = getResources().getStringArray(2130903056);
        ArrayAdapter arrayAdapter = new HighlightingArrayAdapter<>(requireActivity, stringArray);
        arrayAdapter.setDropDownViewResource(17367049);
        ContactFormHolder formHolder = this.formHolder;
        SpinnerWithDetailsView stateSpinner = formHolder.stateSpinner;
        stateSpinner.setAdapter((SpinnerAdapter) arrayAdapter);
        stateSpinner.setSelection(0, "");
        // The listener is attached to the wrapped spinner view, not to the SpinnerWithDetailsView
        // itself.
        stateSpinner.spinner.setOnTouchListener(new HideKeyboardTouchListener(stateSpinner));
        Context requireActivity2 = requireActivity();
        String[] stringArray2 = getResources().getStringArray(2130903055);
        ArrayAdapter arrayAdapter2 = new HighlightingArrayAdapter<>(requireActivity2, stringArray2);
        arrayAdapter2.setDropDownViewResource(17367049);
        ContactFormHolder formHolder2 = this.formHolder;
        SpinnerWithDetailsView streetTypeSpinner = formHolder2.streetTypeSpinner;
        streetTypeSpinner.setAdapter((SpinnerAdapter) arrayAdapter2);
        streetTypeSpinner.setSelection(0, "");
        streetTypeSpinner.spinner.setOnTouchListener(new HideKeyboardTouchListener(streetTypeSpinner));
        ContactFormHolder formHolder3 = this.formHolder;
        // The radio listener receives this fragment and the holder current at this moment.
        formHolder3.typeOfAddressGroup.setOnCheckedChangeListener(new AddressTypeRadioListener(this, formHolder3));
        ContactFormHolder formHolder4 = this.formHolder;
        // The done button's listener receives the fragment; the save flow reads the holder at
        // click time.
        formHolder4.doneButton.setOnClickListener(new ContactEditClickListener(this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NavigationCallbacks; any other context throws ClassCastException
        // here, before the view is created.
        this.navigationCallbacks = (NavigationCallbacks) context;
    }

    @Override
    public final void onResume() {
        super.onResume();
        NavigationCallbacks navigationCallbacks = this.navigationCallbacks;
        if (navigationCallbacks != null) {
            // The title is set on every resume, so it is restored after returning from another
            // screen that changed it.
            String string = getString(2131887157);
            navigationCallbacks.updateActionBarTitle(string);
        }
        // Only POSTAL shows the address kind choice. Every other type, including the default
        // RESIDENTIAL, hides both that choice and the mailing label.
        switch (this.addressType) {
            case POSTAL: {
                ContactFormHolder formHolder = this.formHolder;
                formHolder.typeOfAddressGroup.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ContactFormHolder formHolder2 = this.formHolder;
                formHolder2.typeOfAddressGroup.setVisibility(View.GONE);
                ContactFormHolder formHolder3 = this.formHolder;
                formHolder3.mailingAddressLabel.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Clears the error text on the four layouts that saveAddress can flag, so a new validation
     * pass starts with no errors showing.
     */
    private void clearErrors() {
        ContactFormHolder formHolder = this.formHolder;
        formHolder.streetNameLayout.setError(null);
        formHolder.streetNumberLayout.setError(null);
        formHolder.postcodeLayout.setError(null);
        formHolder.poBoxNumberLayout.setError(null);
    }

    /**
     * Appends the unit, building number, street name and state, in that order, each only when not
     * blank (null or whitespace only), with a space after every part but the state. For unit 2,
     * building number 10, street Main and state VIC the builder gets "U 2 10 Main VIC". A trailing
     * space left when the state is blank is trimmed by saveAddress.
     */
    private void appendAddressParts(StringBuilder stringBuilder) {
        ContactFormHolder formHolder = this.formHolder;
        CharSequence unitText = formHolder.unitNumber.getText();
        boolean isBlank = unitText == null || StringsKt.isBlank(unitText);
        if (!isBlank) {
            stringBuilder.append("U " + formHolder.unitNumber.getText() + ' ');
        }
        CharSequence buildingNumberText = formHolder.buildingNumber.getText();
        if (!(buildingNumberText == null || StringsKt.isBlank(buildingNumberText))) {
            stringBuilder.append(String.valueOf(formHolder.buildingNumber.getText()) + ' ');
        }
        CharSequence streetNameText = formHolder.streetName.getText();
        if (!(streetNameText == null || StringsKt.isBlank(streetNameText))) {
            stringBuilder.append(String.valueOf(formHolder.streetName.getText()) + ' ');
        }
        // The selected item is converted with toString before the blank check, so a selection
        // whose text is blank adds nothing.
        if (!StringsKt.isBlank(formHolder.stateSpinner.getINGSpinnerSelectedItem().toString())) {
            stringBuilder.append(String.valueOf(formHolder.stateSpinner.getINGSpinnerSelectedItem()));
        }
        // Set even when every part was blank, so the caller treats the street parts as used.
        this.addressBuilt = true;
    }

    @Override
    public final void onDestroyView() {
        // The fragment can outlive its view, so dropping the holder releases the view references
        // and the host reference.
        super.onDestroyView();
        this.formHolder = null;
        this.navigationCallbacks = null;
    }

    /**
     * Static, taking the fragment explicitly. It clears fields through the fragment's own holder
     * and toggles visibility on the holder passed in. Every text field is emptied so values typed
     * for one address kind do not carry over into the other.
     */
    static public void onAddressTypeChanged(AddressFormFragment addressFormFragment, ContactFormHolder contactFormHolder) {
        ContactFormHolder formHolder = addressFormFragment.formHolder;
        Editable text = formHolder.unitNumber.getText();
        if (text != null) {
            text.clear();
        }
        Editable text2 = formHolder.buildingNumber.getText();
        if (text2 != null) {
            text2.clear();
        }
        Editable text3 = formHolder.streetName.getText();
        if (text3 != null) {
            text3.clear();
        }
        Editable text4 = formHolder.streetNumber.getText();
        if (text4 != null) {
            text4.clear();
        }
        Editable text5 = formHolder.postcode.getText();
        if (text5 != null) {
            text5.clear();
        }
        Editable text6 = formHolder.suburb.getText();
        if (text6 != null) {
            text6.clear();
        }
        Editable text7 = formHolder.buildingName.getText();
        if (text7 != null) {
            text7.clear();
        }
        Editable text8 = formHolder.lotNumber.getText();
        if (text8 != null) {
            text8.clear();
        }
        Editable text9 = formHolder.poBoxNumber.getText();
        if (text9 != null) {
            text9.clear();
        }
        // Resetting the flag and the errors leaves the form as if freshly opened for the chosen
        // kind.
        addressFormFragment.addressBuilt = false;
        addressFormFragment.clearErrors();
        // Street address chosen: focus goes to the unit field, the street group shows, the PO box
        // field hides, and the postcode's keyboard action becomes Next.
        if (contactFormHolder.streetAddressCheckBox.isChecked()) {
            contactFormHolder.unitNumber.requestFocus();
            contactFormHolder.streetAddressGroup.setVisibility(View.VISIBLE);
            contactFormHolder.poBoxNumberLayout.setVisibility(View.GONE);
            contactFormHolder.postcode.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            return;
        }
        // PO box chosen: the street group hides, the PO box field shows and gets focus, and the
        // postcode's keyboard action becomes Done.
        contactFormHolder.streetAddressGroup.setVisibility(View.GONE);
        contactFormHolder.poBoxNumber.requestFocus();
        contactFormHolder.poBoxNumberLayout.setVisibility(View.VISIBLE);
        contactFormHolder.postcode.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Runs in three stages: it validates the fields for the chosen kind, builds and stores a
     * ContactAddress, then hides the keyboard and leaves through the back stack. When any check
     * fails, nothing is stored or popped and the errors stay on their layouts.
     */
    static public void saveAddress(AddressFormFragment addressFormFragment) {
        boolean noSelectionChosen;
        boolean noSelectionChosen2;
        boolean valid;
        addressFormFragment.clearErrors();
        ContactFormHolder formHolder = addressFormFragment.formHolder;
        // Each failing check sets an error and requests focus. With several failures all errors
        // show, and focus ends on the last one checked, so postcode wins over street number, which
        // wins over street name.
        if (formHolder.streetAddressCheckBox.isChecked()) {
            // Only an empty field fails; the length is read from String.valueOf of the text.
            boolean noSelectionChosen3 = String.valueOf(formHolder.streetName.getText()).length() == 0;
            if (noSelectionChosen3) {
                formHolder.streetNameLayout.setError(addressFormFragment.getString(2131887898));
                formHolder.streetName.requestFocus();
                valid = false;
            } else {
                valid = true;
            }
            boolean noSelectionChosen4 = String.valueOf(formHolder.streetNumber.getText()).length() == 0;
            if (noSelectionChosen4) {
                formHolder.streetNumberLayout.setError(addressFormFragment.getString(2131887907));
                formHolder.streetNumber.requestFocus();
                valid = false;
            }
            // The postcode fails when empty or shorter than four characters: "300" fails and
            // "3000" passes. Longer values are not limited.
            if (String.valueOf(formHolder.postcode.getText()).length() == 0 || (String.valueOf(formHolder.postcode.getText()).length() > 0 && String.valueOf(formHolder.postcode.getText()).length() < 4)) {
                formHolder.postcodeLayout.setError(addressFormFragment.getString(2131887695));
                formHolder.postcode.requestFocus();
                valid = false;
            }
        } else {
            // The PO box branch has the same shape: the box number must be non-empty and the
            // postcode must have at least four characters.
            boolean noSelectionChosen5 = String.valueOf(formHolder.poBoxNumber.getText()).length() == 0;
            if (noSelectionChosen5) {
                formHolder.poBoxNumberLayout.setError(addressFormFragment.getString(2131887689));
                formHolder.poBoxNumber.requestFocus();
                valid = false;
            } else {
                valid = true;
            }
            if (String.valueOf(formHolder.postcode.getText()).length() == 0) {
                noSelectionChosen2 = true;
            } else {
                noSelectionChosen2 = String.valueOf(formHolder.postcode.getText()).length() > 0 && String.valueOf(formHolder.postcode.getText()).length() < 4;
            }
            if (noSelectionChosen2) {
                formHolder.postcodeLayout.setError(addressFormFragment.getString(2131887695));
                formHolder.postcode.requestFocus();
                valid = false;
            }
        }
        // valid is true only when every check of the chosen branch passed.
        if (valid) {
            ContactFormHolder formHolder13 = addressFormFragment.formHolder;
            // The level, the lot and the building name: the lot is the first ContactAddress argument (allotment), the level the second.
            String accountName = String.valueOf(formHolder13.buildingLevel.getText());
            String buildingNumber = String.valueOf(formHolder13.lotNumber.getText());
            String buildingName = String.valueOf(formHolder13.buildingName.getText());
            // The country always comes from a string resource, not from the form.
            String countryName = addressFormFragment.getString(2131886292);
            // First display line. For a street address with neither building name nor lot, it
            // holds the street parts. With either one, it holds the building name, then "L " and
            // the lot. For a PO box, it holds "P.O. Box " and the box number.
            StringBuilder prettyAddressBuilder = new StringBuilder();
            ContactFormHolder formHolder14 = addressFormFragment.formHolder;
            if (formHolder14.streetAddressCheckBox.isChecked()) {
                CharSequence buildingNameText = formHolder14.buildingName.getText();
                boolean buildingNameBlank = buildingNameText == null || StringsKt.isBlank(buildingNameText);
                // The lot text is read only when the name is blank, so the next condition holds
                // just when both are blank.
                CharSequence lotNumberText = buildingNameBlank ? formHolder14.lotNumber.getText() : null;
                if (buildingNameBlank && (lotNumberText == null || StringsKt.isBlank(lotNumberText))) {
                    // Neither building name nor lot given: the first line is the street address
                    addressFormFragment.appendAddressParts(prettyAddressBuilder);
                } else {
                    // Example: building name Tower and lot 5 give "Tower L 5"; a name alone gives
                    // "Tower " before trimming.
                    ContactFormHolder formHolder15 = addressFormFragment.formHolder;
                    CharSequence nameText = formHolder15.buildingName.getText();
                    noSelectionChosen = nameText == null || StringsKt.isBlank(nameText);
                    if (!noSelectionChosen) {
                        prettyAddressBuilder.append(String.valueOf(formHolder15.buildingName.getText()) + ' ');
                    }
                    CharSequence lotText = formHolder15.lotNumber.getText();
                    noSelectionChosen = lotText == null || StringsKt.isBlank(lotText);
                    if (!noSelectionChosen) {
                        prettyAddressBuilder.append("L " + formHolder15.lotNumber.getText());
                    }
                }
            } else {
                ContactFormHolder formHolder16 = addressFormFragment.formHolder;
                CharSequence poBoxText = formHolder16.poBoxNumber.getText();
                if (!(poBoxText == null || StringsKt.isBlank(poBoxText))) {
                    prettyAddressBuilder.append("P.O. Box " + formHolder16.poBoxNumber.getText());
                }
            }
            String poBoxNumber = prettyAddressBuilder.toString();
            // Trimming drops the trailing space left by the parts; an empty builder yields an
            // empty string.
            String prettyAddressLine1 = StringsKt.trim((CharSequence) poBoxNumber).toString();
            StringBuilder prettyAddressBuilder2 = new StringBuilder();
            ContactFormHolder formHolder17 = addressFormFragment.formHolder;
            // The second display line gets the street parts only when the first line did not
            // already take them. For name Tower, lot 5, unit 2, number 10, street Main and state
            // VIC, the lines are "Tower L 5" and "U 2 10 Main VIC". For a PO box this line stays
            // empty.
            if (formHolder17.streetAddressCheckBox.isChecked() && !addressFormFragment.addressBuilt) {
                addressFormFragment.appendAddressParts(prettyAddressBuilder2);
            }
            String scotland = prettyAddressBuilder2.toString();
            String prettyAddressBuilder3 = StringsKt.trim((CharSequence) scotland).toString();
            String poBox = String.valueOf(formHolder13.poBoxNumber.getText());
            String postcode = String.valueOf(formHolder13.postcode.getText());
            String streetType = formHolder13.streetTypeSpinner.getINGSpinnerSelectedItem().toString();
            String streetName = String.valueOf(formHolder13.streetName.getText());
            String buildingNo = String.valueOf(formHolder13.buildingNumber.getText());
            String state = formHolder13.stateSpinner.getINGSpinnerSelectedItem().toString();
            String suburb = String.valueOf(formHolder13.suburb.getText());
            String streetNumber = String.valueOf(formHolder13.streetNumber.getText());
            String unitNumber = String.valueOf(formHolder13.unitNumber.getText());
            // The fifth argument is passed as null. All other values come straight from the form
            // text, and the spinners contribute their selected items as strings.
            ContactAddress contactAddress = new ContactAddress(buildingNumber, accountName, buildingName, countryName, null, prettyAddressLine1, prettyAddressBuilder3, poBox, postcode, state, streetName, streetNumber, streetType, buildingNo, suburb, unitNumber);
            // Reset so the next save starts with neither line built.
            addressFormFragment.addressBuilt = false;
            // RESIDENTIAL sets the residential address; every other type sets the mailing address
            // and marks it as not the same as the residential one. When details holds no value
            // nothing is stored, but saveCompleted is still set afterwards.
            switch (addressFormFragment.addressType) {
                case RESIDENTIAL: {
                    ContactDetailsViewModel contactDetailsViewModel = addressFormFragment.viewModel;
                    Object details = contactDetailsViewModel.details.getValue();
                    ContactDetails contactDetails = (ContactDetails) details;
                    if (contactDetails != null) {
                        contactDetails.setResidentialAddress(contactAddress);
                    }
                    break;
                }
                default: {
                    ContactDetailsViewModel contactDetailsViewModel2 = addressFormFragment.viewModel;
                    Object details2 = contactDetailsViewModel2.details.getValue();
                    ContactDetails contactDetails2 = (ContactDetails) details2;
                    if (contactDetails2 != null) {
                        contactDetails2.setMailingAddress(contactAddress);
                    }
                    ContactDetailsViewModel contactDetailsViewModel3 = addressFormFragment.viewModel;
                    Object details3 = contactDetailsViewModel3.details.getValue();
                    ContactDetails contactDetails3 = (ContactDetails) details3;
                    if (contactDetails3 != null) {
                        contactDetails3.setMailingAddressSameAsResidential(false);
                    }
                    break;
                }
            }
            ContactDetailsViewModel viewModel = addressFormFragment.viewModel;
            // Setting saveCompleted to TRUE tells observers of the shared view model that this
            // save finished.
            viewModel.saveCompleted.setValue(Boolean.TRUE);
            Context requireActivity = addressFormFragment.requireActivity();
            // The keyboard is hidden only when some view in the activity has focus, because its
            // window token is needed for the call.
            View currentFocus = addressFormFragment.requireActivity().getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) requireActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            // Returns to the back stack entry below the current one
            FragmentManager supportFragmentManager = addressFormFragment.requireActivity().getSupportFragmentManager();
            // With an empty back stack nothing is popped and the form stays shown.
            int backStackEntries = supportFragmentManager.getBackStackEntryCount();
            if (backStackEntries > 0) {
                // Picks the entry just below the top. With 3 entries the index is 1.
                // With the form's entry alone the index is 0, and the form itself is popped.
                int index = Math.max(supportFragmentManager.getBackStackEntryCount() - 2, 0);
                // With two entries the index is also 0, so both entries are popped. The entry's id
                // names it for popBackStack, and the inclusive flag removes that entry and every
                // entry above it; with 3 entries, entries 1 and 2 go and entry 0 stays.
                FragmentManager.BackStackEntry backStackEntry = supportFragmentManager.getBackStackEntryAt(index);
                // Inclusive: the address search below the form goes too, back to the details being edited.
                supportFragmentManager.popBackStack(backStackEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
    }
}
