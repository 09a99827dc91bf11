/*
 * Declares the callbacks that the card-activation view offers to its presenter and to the task
 * listeners driving it.
 */
package app.ui;

import au.com.dorvevik.android.model.CardsDetailResponse;

public final class ActivateCardContract {
	
	interface ActivateCardView extends PresenterContract.MvpView {
		
	    void onCardsLoaded(CardsDetailResponse response);

	    void showErrorDialog();

	    void onPinSetup();

	    void onActivationSuccess();

	    void onActivationError(String errorCode);

	    void showValidating();
	}
}
