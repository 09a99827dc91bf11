/*
 * Runs AddressFormFragment.saveAddress for the captured fragment on each click; the clicked view
 * itself is ignored.
 */
package app.ui;

import android.view.View;

public final class ContactEditClickListener implements View.OnClickListener {
    private AddressFormFragment addressFormFragment;

    public ContactEditClickListener(AddressFormFragment addressFormFragment) {
        this.addressFormFragment = addressFormFragment;
    }

    @Override
    public final void onClick(View view) {
        AddressFormFragment.saveAddress(addressFormFragment);
    }
}
