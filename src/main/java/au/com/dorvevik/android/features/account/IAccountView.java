/*
 * Callbacks a view implements so it can be told to show the account-closure option, a popup menu,
 * or V1 or V2 prompts to capture customer details.
 */
package au.com.dorvevik.android.features.account;

import au.com.dorvevik.android.features.account.menu.AccountPopupMenuUiModel;
import au.com.dorvevik.android.features.kyc.model.NationalityUiModel;

public interface IAccountView {

	void showOptionForAccountClosure();

	void onShowAccountPopupMenu(AccountPopupMenuUiModel accountPopupMenuUiModel);

	void onPromptV2MenuRequired();

	void onPromptV1CustomerDetailsCaptureRequired(NationalityUiModel nationalityUiModel);

	/**
	 * The flag and the current residential address string are handed to the view exactly as the
	 * caller supplies them.
	 */
	void onPromptV2CustomerDetailsCaptureRequired(boolean isAddingResidentialAddress, String currentResidentialAddress);
}
