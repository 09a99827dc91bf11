/*
 * Listener callbacks for the PIN flow: the outcome of CardPinViewModel.setPin (success, parked
 * operation or error code) and the completion signal from pinChangeSucceed.
 */
package au.com.dorvevik.android.of.setpin.viewmodel;

import au.com.dorvevik.android.features.auth.challenge.model.ParkedOperation;
import au.com.dorvevik.android.model.SetCardPinResponse;
import au.com.dorvevik.android.of.mvvm.IViewModelEvent;

public interface ICardPinEvent extends IViewModelEvent<CardPinStateModel> {
    public void onCardPinError(String reasonCode);
    public void onSetPinChanged(SetCardPinResponse setResult);
    public void onParkedOperation(ParkedOperation parkedOperation);
    public void onChangePinCompleted(boolean showToast);
    public void onSetPinCompleted();
}
