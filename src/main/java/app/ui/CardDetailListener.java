/*
 * Handles an unmasked client details task for a card detail presenter. On success it builds the
 * mailing address string and shows it, or shows an error dialog when the string is empty, then
 * hides progress. On error it only hides progress. Each callback that uses the view first checks
 * presenter.view for null, so nothing is shown once no view is attached.
 */
package app.ui;

import au.com.dorvevik.android.data.service.model.GenericRes;
import au.com.dorvevik.android.features.card.model.GetUnMaskedClientDetailsModel;
import au.com.dorvevik.android.service.listener.GenericTaskListener;

final class CardDetailListener implements GenericTaskListener {

    private CardDetailPresenter presenter;

    CardDetailListener(CardDetailPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onComplete(GenericRes res) {}

    @Override
    public void onBeforeExecute() {}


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
