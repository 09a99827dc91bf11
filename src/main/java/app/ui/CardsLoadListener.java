/*
 * Passes a reloaded card list to the activation view's onCardsLoaded, casting the task result to
 * CardsDetailResponse, but only while a view is still attached.
 */
package app.ui;

import au.com.dorvevik.android.model.CardsDetailResponse;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

final class CardsLoadListener extends SimpleTaskListener {
    private ActivateCardPresenter presenter;

    CardsLoadListener(ActivateCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        CardsDetailResponse response = (CardsDetailResponse) model;
        if (presenter.view != null) {
            ((ActivateCardContract.ActivateCardView) presenter.view).onCardsLoaded(response);
        }
    }
}
