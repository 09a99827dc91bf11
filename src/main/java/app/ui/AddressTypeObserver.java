/*
 * LiveData observer that copies each emitted address type into the fragment's addressType field.
 */
package app.ui;

import au.com.dorvevik.android.features.contact.model.ContactAddressType;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class AddressTypeObserver implements Observer {
    private AddressFormFragment fragment;

    public AddressTypeObserver(AddressFormFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object newAddressType) {
        AddressFormFragment addressFormFragment = this.fragment;
        // A null emission throws here, so this observer never sets the fragment field to null.
        Intrinsics.checkNotNull(newAddressType, "");
        addressFormFragment.addressType = (ContactAddressType) newAddressType;
    }
}
