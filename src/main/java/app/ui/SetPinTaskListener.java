/*
 * Turns the outcome of the set-PIN request into view calls and does nothing once the presenter's
 * view is gone.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

final class SetPinTaskListener extends SimpleTaskListener {
  private SetCardPinPresenter presenter;

  SetPinTaskListener(SetCardPinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onSuccess(Object result) {
    if (presenter.view == null) {
      return;
    }
    // The banner state is recorded before the success message is shown.
    presenter.interactor.updateBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_CARD_NO_FRAUD);
    presenter.view.showSuccess();
  }

  @Override public final void onError(GenericRes result) {
    if (presenter.view == null) {
      return;
    }
    presenter.view.hideProgress();
    // A missing response becomes a null code, which the view handles with the generic
    // finish-with-RESULT_OK dialog.
    presenter.view.onError(result == null ? null : ((GenericRes) result).errorCode);
  }
}
