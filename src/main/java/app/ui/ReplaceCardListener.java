/*
 * Receives the outcome of the card-lock task started from NextClickListener. Before the task runs
 * it shows loading. On success it saves the replacement in the model and shows success; on error
 * it hides progress and shows the error. Both outcomes are dropped if the presenter no longer has
 * a view.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.service.listener.SimpleTaskListener;

final class ReplaceCardListener extends SimpleTaskListener {
    private ReplaceCardPresenter presenter;

    ReplaceCardListener(ReplaceCardPresenter replaceCardPresenter) {
        super();
        this.presenter = replaceCardPresenter;
    }

    @Override
    public final void onBeforeExecute() {
        ((ReplaceCard.ReplaceCardView) this.presenter.view).showLoading();
    }

    @Override
    public final void onSuccess(Object obj) {
        if ((this.presenter.view != null) != false) {
            ((ReplaceCardModel) this.presenter.model).saveReplacement();
            ((ReplaceCard.ReplaceCardView) this.presenter.view).showSuccess();
        }
    }

    @Override
    public final void onError(GenericRes genericRes) {
        if ((this.presenter.view != null) != false) {
            ((ReplaceCard.ReplaceCardView) this.presenter.view).hideProgress();
            ((ReplaceCard.ReplaceCardView) this.presenter.view).showError();
        }
    }
}
