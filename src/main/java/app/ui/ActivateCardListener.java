/*
 * Relays the activation request's lifecycle to the view held by the presenter: progress before the
 * request runs, hiding progress when it completes, and the success or error screen by outcome.
 * Every call except onBeforeExecute first checks that a view is attached, so a result arriving
 * after the view is gone is dropped.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

final class ActivateCardListener extends SimpleTaskListener {
    private ActivateCardPresenter presenter;

    ActivateCardListener(ActivateCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeExecute() {
        ((ActivateCardContract.ActivateCardView) presenter.view).showValidating();
    }

    @Override
    public void onComplete(GenericRes response) {
        if (presenter.view != null) {
            ((ActivateCardContract.ActivateCardView) presenter.view).hideProgress();
        }
    }

    @Override
    public void onSuccess(Object model) {
        if (presenter.view != null) {
            ((ActivateCardContract.ActivateCardView) presenter.view).onActivationSuccess();
        }
    }

    @Override
    public void onError(GenericRes response) {
        if (presenter.view != null) {
            ((ActivateCardContract.ActivateCardView) presenter.view).onActivationError(response.errorCode);
        }
    }
}
