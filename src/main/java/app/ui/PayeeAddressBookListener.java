/*
 * Callback for payee picking: one call when a single payee is chosen, another when a list has
 * loaded.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;

import java.util.ArrayList;

public interface PayeeAddressBookListener {

	void onAccountSelected(PayeeWithPayIdAddressBookEntity payee);

	void onAccountsLoaded(ArrayList<PayeeWithPayIdAddressBookEntity> payees);
}
