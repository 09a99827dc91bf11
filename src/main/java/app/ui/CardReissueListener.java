package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.model.CardsDetailModel;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

/**
 * Reports the reissue result only through onComplete; onSuccess and onError do nothing, and
 * hasError always returns false.
 */
final class CardReissueListener implements GenericTaskListener {

    private CardDetailPresenter presenter;

    CardReissueListener(CardDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onBeforeExecute() {}

    @Override
    public void onComplete(GenericRes res) {
        // With no attached view, only the cached card of a successful result is updated.
        if(presenter.view == null && (res == null || !res.Result)){
            return;
        }
        if(res != null){
            if(res.Result){
                // mark the cached card detail so the reissue banner is shown
                CardReissueTask task = presenter.cardReissueTask;
                CardsDetailModel model = task.accountApi.getAccountCard(task.accountNo);
                if(model != null){
                    model.setLocalShowBannerState(CardsDetailModel.BannerLocalStateFlags.STATE_CARD_REISSUE);
                    // Save before notify, so anything reacting to the change reads the new banner
                    // state.
                    task.accountApi.saveAccountCard(task.accountNo, model);
                    task.accountApi.getAccountDetailWithCard(task.accountNo);
                }
                // hideProgress is called only on the failure branches, not here.
                if(presenter.view != null){
                    presenter.view.onReissueSuccess();
                }
            }else{
                presenter.view.hideProgress();
                // Only the first status code is shown. With no list, an empty list or a null
                // first entry, a generic error is shown instead.
                if(res.StatusCodes != null && !res.StatusCodes.isEmpty() && res.StatusCodes.get(0) != null){
                    presenter.view.showErrorMessage(res.StatusCodes.get(0).getCode());
                }else{
                    presenter.view.showErrorDialog();
                }
            }
        }else{
            // A null response shows a generic error without hiding progress.
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public boolean hasError(GenericRes res) {
        return false;
    }

    @Override
    public void onError(GenericRes res) {}

    @Override
    public void onSuccess(Object data) {}
}
