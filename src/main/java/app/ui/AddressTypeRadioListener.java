/*
 * Forwards each radio-group check change to AddressFormFragment.onAddressTypeChanged, passing the
 * fragment and form holder captured at construction.
 */
package app.ui;

import android.widget.RadioGroup;

public final class AddressTypeRadioListener implements RadioGroup.OnCheckedChangeListener {
    private AddressFormFragment addressFormFragment;
    private ContactFormHolder contactFormHolder;

    public AddressTypeRadioListener(AddressFormFragment addressFormFragment, ContactFormHolder contactFormHolder) {
        this.addressFormFragment = addressFormFragment;
        this.contactFormHolder = contactFormHolder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        AddressFormFragment.onAddressTypeChanged(addressFormFragment, contactFormHolder);
    }
}
