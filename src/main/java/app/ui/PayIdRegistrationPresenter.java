/*
 * Drives the PayID creation step. When Next is pressed it builds a creation request from the
 * chosen option and account, runs it on a background task and sends the outcome to one of the
 * view's screens. Callers must set view, accountTransferModel and selectedPayIdOption through the
 * public fields before onNextClicked; apiContext comes from injection.
 */
package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationRequest;
import au.com.dorvevik.android.features.npp.registration.setup.payidcreate.model.PayIdCreationResponse;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;
import au.com.dorvevik.android.model.AccountTransferModel;
import au.com.dorvevik.android.model.ErrorObject;

import java.util.List;

import javax.inject.Inject;

public class PayIdRegistrationPresenter {

	public ApiContext apiContext;
	public AccountTransferModel accountTransferModel;

	public PayIdRegistrationView view;
	public List<PayIdOption> payIdOptions;
	public PayIdOption selectedPayIdOption;

	@Inject
	public PayIdRegistrationPresenter(ApiContext apiContext) {
		this.apiContext = apiContext;
	}

	public final void onNextClicked() {
		// With no option chosen the click is ignored, before any loading indicator is shown.
		if (selectedPayIdOption == null) {
			return;
		}

		view.showLoading();
		PayIdCreationRequest request = new PayIdCreationRequest(accountTransferModel.getAccountNumber(), selectedPayIdOption.getParentType(),
				selectedPayIdOption.getPayIdValue());

		PayIdCreateTask.PayIdCreateListener listener = new PayIdCreateTask.PayIdCreateListener() {
			
			@Override
			public void onPayIdCreated(PayIdCreationResponse result) {
				// Hidden before any branch, so every outcome clears the loading state.
				view.hideLoading();
				// A null result shows the E1104 error dialog.
				if (result == null) {
					ErrorObject error = ErrorRegistry.getError("E1104");
					view.showErrorDialog(error);
				} else if (result.Result) {
					PayIdSelection selection = buildPayIdSelection(result.getPayIdShortName());
					view.showPayIdCreated(selection);
				} else {
					// A failed result is checked in this order: two-factor needed, flow cancelled,
					// a group-one reason code, a technical error, and otherwise the E1104 dialog.
					if (result.is2FARequired()) {
						PayIdCreationResponse.PayIdCreation response = result.Response;
						PayIdSelection selection = buildPayIdSelection(result.getPayIdShortName());
						view.showTwoFactorAuth(selection, response);
					} else if (result.isFlowShouldBeCancelled()) {
						view.showError(null);
					} else {
						
						if (PayIdErrorCodes.isGroupOne(result.reasonCode())) {
							view.showError("E1104");
						} else if(result.isTechnicalError()) {
							view.showTechnicalError();
						} else {
							ErrorObject error = ErrorRegistry.getError("E1104");
							view.showErrorDialog(error);
						}
					}
				}
			}
			
		};
		
		PayIdCreateTask task = new PayIdCreateTask(apiContext.rewardsConfig, request, listener);
		// Runs on the shared thread pool rather than AsyncTask's default serial executor, so it
		// does not queue behind other tasks.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
		
	}
	
	/**
	 * Reads selectedPayIdOption when called, so the selection reflects the option set when the
	 * response arrives, not when the request was sent.
	 */
	final PayIdSelection buildPayIdSelection(String shortName) {
		return new PayIdSelection(selectedPayIdOption, 
				shortName,
				accountTransferModel.getAccountNameDisplay(), 
				accountTransferModel.getAccountNumber());
	}
}
