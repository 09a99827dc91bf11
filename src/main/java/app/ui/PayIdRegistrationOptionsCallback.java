/*
 * Receives the PayID option list for the registration presenter and hides the loading indicator
 * first. An OK reply is stored on the presenter and turned into display texts for the type picker.
 * Any other reply shows the error that its reason code maps to.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.npp.registration.setup.payidoption.model.PayIdOption;
import au.com.dorvevik.android.model.ErrorObject;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

import java.util.List;

public final class PayIdRegistrationOptionsCallback extends SimpleTaskListener<List<PayIdOption>>  {

  private PayIdRegistrationPresenter presenter;

  public PayIdRegistrationOptionsCallback(PayIdRegistrationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete(GenericRes<List<PayIdOption>> result) {
    final PayIdRegistrationPresenter presenter = this.presenter;
    presenter.view.hideLoading();
    if (GenericRes.isOk(result)) {
      List<PayIdOption> payIdOptionList = result.getResponse();
      presenter.payIdOptions = payIdOptionList;
      // A null list still reaches showPayIdTypes as an empty array.
      String[] displayStrings = new String[] {};
      if (payIdOptionList != null) {
        // The array is sized to the list and filled in list order, so picker entry i matches
        // element i of presenter.payIdOptions. For example, three options give a three-element
        // array.
        displayStrings = new String[payIdOptionList.size()];
        int index = 0;
        for (PayIdOption opt : payIdOptionList) {
          displayStrings[index] = opt.getDisplayText();
          index++;
        }
      }

      presenter.view.showPayIdTypes(displayStrings);
    } else {
      // result may be null here, and then a null reason code is passed on.
      ErrorObject error = ErrorRegistry.getError(result == null ? null : result.reasonCode());
      presenter.view.showErrorDialog(error);
    }
  }
}
