/*
 * Converts a PayIdOption's eligible accounts into address-book payee entries. The injectable
 * instance only carries a listener, while the mapping itself is static.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.payanyone.addresssbook.model.PayeeWithPayIdAddressBookEntity;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdEligibleAccount;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;

import java.util.ArrayList;

import javax.inject.Inject;

public class PayeeMapper {
	
	public PayeeAddressBookListener listener;

  @Inject
  public PayeeMapper() {
    super();
  }

	
	public static ArrayList<PayeeWithPayIdAddressBookEntity> toAccounts(PayIdOption option) {
		
		ArrayList<PayeeWithPayIdAddressBookEntity> payees = new ArrayList<PayeeWithPayIdAddressBookEntity>();
		
		// option must be non-null. Missing eligible accounts give an empty list rather than an
		// error.
		if (option.getEligibleAccounts() == null) {
			return payees;
		}
		
		for (PayIdEligibleAccount account : option.getEligibleAccounts()) {
			PayeeWithPayIdAddressBookEntity payee = new PayeeWithPayIdAddressBookEntity();
			// Every payee gets the same PayID display and type from the option; only the account
			// fields differ.
			payee.setPayId(option.getPayIdDisplay());
			payee.setPayIdType(option.getPayIdType());
			// The header is the one-character prefix of the account name, as StringUtils.getPrefix
			// returns it.
			String header = String.valueOf(StringUtils.getPrefix(account.getAccountNameDisplay(), 1));
			payee.setHeader(header);
			payee.setBsb(account.getBsb());
			payee.setAccountNumber(account.getAccountNumber());
			payee.setAddressBookNameDisplay(account.getAccountNameDisplay());
			payee.setAvailableBalance(account.getBalance());
			
			payees.add(payee);
		}
		return payees;
	}
}
