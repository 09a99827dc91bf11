/*
 * Copies each ContactAddressType emitted by an observed LiveData into the addressType field of the
 * AddressSearchFragment given at construction.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.model.ContactAddressType;
import androidx.lifecycle.Observer;

public final class ContactAddressTypeObserver implements Observer {
    private AddressSearchFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // A value of another type throws ClassCastException here; null passes the cast and is
        // stored as is.
        ContactAddressType type = (ContactAddressType) value;
        fragment.addressType = type;
    }

    public ContactAddressTypeObserver(AddressSearchFragment fragment) {
        this.fragment = fragment;
    }
}
