package app.ui;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;

import java.util.ArrayList;

/**
 * Callbacks for picking one payee or receiving the loaded payee list.
 */
public interface PayeeAddressBookListener {

	void onPayeeSelected(PayeeWithPayIdAddressBookEntity payee);

	void onPayeesLoaded(ArrayList<PayeeWithPayIdAddressBookEntity> payees);
}
