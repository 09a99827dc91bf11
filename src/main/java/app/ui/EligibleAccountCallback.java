/*
 * Single-method callback that receives an eligible-account response struct.
 */
package app.ui;

import au.com.dorvevik.android.model.EligibleAccountResponseStruct;

public interface EligibleAccountCallback {
	void onEligibleAccountsLoaded(EligibleAccountResponseStruct eligibleAccountResponse);
}
