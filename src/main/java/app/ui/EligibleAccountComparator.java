/*
 * Orders eligible accounts for display. Internal accounts come before external ones. Internal
 * accounts follow their position in the stored account status list. External accounts sort by
 * display name, ignoring case. The manager builds this comparator with the status list it loaded
 * and uses it for both levels of its account lists.
 */
package app.ui;

import au.com.dorvevik.android.model.AccountStatusModel;
import au.com.dorvevik.android.model.EligibleAccount;

import java.util.ArrayList;
import java.util.Comparator;

final class EligibleAccountComparator implements Comparator {
	private EligibleAccountManager manager = null;
	private ArrayList statusList = null;

	EligibleAccountComparator(EligibleAccountManager manager, ArrayList statusList){
		this.manager = manager;
		this.statusList = statusList;
	}
	
	@Override
	public final int compare(final Object object1, final Object object2) {
		return compareAccounts((EligibleAccount) object1, (EligibleAccount) object2);
	}

	private int compareAccounts(final EligibleAccount fromAccount, final EligibleAccount toAccount) {
		int results = 0;
		try {
			if(fromAccount.isInternalAccount() && toAccount.isInternalAccount()){
				int fromIndex = statusIndexOf(fromAccount);
				int toIndex = statusIndexOf(toAccount);
				// An internal account missing from the status list gets index -1. It therefore
				// sorts ahead of every listed internal account. For example, indices 2 and -1 give
				// 1, so the unlisted account goes first.
				if(fromIndex == toIndex)
					results = 0;
				else if(fromIndex > toIndex)
					results = 1;
				else
					results = -1;
				return results;
			}
			
			if(!fromAccount.isInternalAccount() && !toAccount.isInternalAccount()){
				String fromName = fromAccount.getAccountNameDisplay();
				String toName = toAccount.getAccountNameDisplay();
				
				results = fromName.compareToIgnoreCase(toName);
				return results;
			}
			
			// Only mixed pairs reach here: the internal account always sorts first.
			if(fromAccount.isInternalAccount()){
				results = -1;
			}
			else{
				results = 1;
			}
		} catch (final Exception e) {
		}
		// Any exception, such as a null name or account number, is swallowed. The pair then
		// compares as equal (0), because no earlier branch assigned a result before returning.
		return results;
	}

	/**
	 * Scans the list in order and returns the first position whose account number equals this
	 * account's number, ignoring case. A null list or no match gives -1.
	 */
	private int statusIndexOf(final EligibleAccount account){
		int statusIndex = -1;
		if(statusList == null)
			return statusIndex;
		for(int i=0; i<statusList.size(); i++)
		{
			AccountStatusModel accountStatus = (AccountStatusModel) statusList.get(i);
			String closedAccountNum = accountStatus.mDetailInstance.getAccountNumber();
			String validAccountNum = account.getCustomerAccount().getAccountNumber();

			if(closedAccountNum.equalsIgnoreCase(validAccountNum)){
				statusIndex = i;
				break;
			}
		}
		return statusIndex;
	}
}
