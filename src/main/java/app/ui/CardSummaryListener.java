/*
 * Handles an unmasked client details task for a card summary presenter's postal address view. On
 * success it shows the mailing address, or an error dialog when that address string is empty, and
 * then hides progress. On error it only hides progress. Each callback checks presenter.view for
 * null before using it, so a detached view is never touched.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.GetUnMaskedClientDetailsModel;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

final class CardSummaryListener implements GenericTaskListener {

    private CardSummaryPresenter presenter;

    CardSummaryListener(CardSummaryPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onComplete(GenericRes res) { }

    @Override
    public void onBeforeExecute() { }


    @Override
    public boolean hasError(GenericRes res) {
        return false;
    }

    @Override
    public void onError(GenericRes res) {
        if(presenter.view != null){
            presenter.view.hideProgress();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Data of any other type makes this cast throw ClassCastException.
        GetUnMaskedClientDetailsModel model = (GetUnMaskedClientDetailsModel) data;
        if(presenter.view != null){
            String address = GetUnMaskedClientDetailsModel.getMailingAddressString(model);
            if(!StringUtils.isEmpty(address)){
                presenter.view.showPostalAddress(address);
            }else{
                presenter.view.showErrorDialog();
            }
            presenter.view.hideProgress();
        }
    }
}
