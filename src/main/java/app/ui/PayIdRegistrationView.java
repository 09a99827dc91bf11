/*
 * Screen contract the PayID registration presenter drives. It covers loading toggles, three error
 * styles (a coded message, an ErrorObject dialog and a technical error), the success screen and
 * the two-factor step, plus PayID type and account display.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.ErrorObject;

public interface PayIdRegistrationView {

	void showPayIdTypes (String[] displayStrings);
	void showError(String errorCode);
	void showErrorDialog(ErrorObject error);
	void showTechnicalError();

	void showAccount(AccountTransferModel accountTransferModel);
	
	void showLoading ();
	void hideLoading ();

	void showPayIdAvailable(boolean b);
	void resetPayIdType();

	void showPayIdCreated(PayIdSelection selection);
	void showTwoFactorAuth(final PayIdSelection selection, PayIdCreationResponse.PayIdCreation payIdCreation);

}
