/*
 * Handles the PayID availability reply for the registration presenter. It always hides the loading
 * indicator first. A missing reply shows a fixed error. Otherwise the reply's availability flag
 * decides the outcome, and the selected account is cleared in both flag cases.
 */
package app.ui;

import au.com.dorvevik.android.features.npp.registration.setup.payidinfo.model.PayIdInformationResponse;
import au.com.dorvevik.android.model.ErrorObject;

public final class PayIdRegistrationInfoCallback implements PayIdInfoTask.PayIdInfoCallback  {

  private PayIdRegistrationPresenter presenter;

  public PayIdRegistrationInfoCallback(PayIdRegistrationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onInfoReceived(PayIdInformationResponse response) {
    final PayIdRegistrationPresenter presenter = this.presenter;
    presenter.view.hideLoading();
    if (response == null) {
      // A null reply gets the fixed code E1104 rather than a code taken from the server.
      ErrorObject error = ErrorRegistry.getError("E1104");
      presenter.view.showErrorDialog(error);
    } else {
      // When the type is unavailable, the picker is reset and the response message is used as the
      // error code.
      ValidationResult<Boolean, String> result = response.getPayIdTypeAvailable();
      if (result.value == true) {
        presenter.accountTransferModel = null;
        presenter.view.showAccount(null);
        presenter.view.showPayIdAvailable(true);
      } else {
        presenter.accountTransferModel = null;
        presenter.view.showAccount(null);
        presenter.view.resetPayIdType();
        ErrorObject errorObject = ErrorRegistry.getError(result.message);
        presenter.view.showErrorDialog(errorObject);
      }
    }
  }
}
