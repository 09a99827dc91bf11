/*
 * Sends the bound model's account number, hashed card number and PIN to a background task, then
 * turns the task's response into a callback on each registered listener. bindData must run first,
 * because both methods read getModel(). pinChangeSucceed tells listeners which completion path
 * applies, depending on whether the card still needed a first PIN.
 */
package au.com.dorvevik.android.of.setpin.viewmodel;

import android.os.AsyncTask;

import au.com.dorvevik.android.features.auth.challenge.model.ParkedOperation;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.model.SetCardPinResponse;
import au.com.dorvevik.android.of.mvvm.BaseViewModel;

import app.ui.CardPinListener;
import app.ui.CardsRepository;
import javax.inject.Inject;
import app.ui.SetCardPinTask;

public class CardPinViewModel extends BaseViewModel<ICardPinEvent, CardPinStateModel> {
    private final CardsRepository cardHelper;
    private final FeaturesToggle featureToggle;

    @Inject
    public CardPinViewModel(CardsRepository cardHelper, FeaturesToggle featureToggle) {
        super();
        this.cardHelper = cardHelper;
        this.featureToggle = featureToggle;
    }

    public void setPin() {
        String acctNo = getModel().getAccountNumber();
        String cardNo = getModel().getHashedCardNumber();
        String pin = getModel().getPin();

        // The three values are read before the task starts, so later model changes do not alter
        // this request.
        SetCardPinTask task = new SetCardPinTask(new CardPinListener() {
            @Override
            public void onFinishCardPinChange(SetCardPinResponse setResult) {
                for (ICardPinEvent event : CardPinViewModel.this) {
                    if (setResult != null && setResult.Result) {
                        event.onSetPinChanged(setResult);
                    } else {
                        // A null or failed response may carry a parked operation. Listeners
                        // receive it only when the feature toggle check passes, the model reports
                        // isOe, and the operation can complete. Otherwise the response's reason
                        // code is reported, or the fixed code E80 when no response arrived.
                        ParkedOperation operation = setResult != null ? setResult.parkedOperation : null;
                        if (featureToggle.isTrustedDevicesToggleRemovePinRestraint()
                                && getModel().isOe()
                                && operation != null
                                && operation.isCanComplete()) {
                            event.onParkedOperation(operation);
                        } else {
                            event.onCardPinError(setResult != null ? setResult.reasonCode() : "E80");
                        }
                    }
                }
            }
        });
        task.cardsRepository = cardHelper;
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queueing behind them serially.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{acctNo, cardNo, pin});
    }

    public void pinChangeSucceed(boolean show) {
        for (ICardPinEvent event : this) {
            if (getModel().isNeedToSetPin()) {
                event.onSetPinCompleted();
            } else {
                event.onChangePinCompleted(show);
            }
        }
    }
}
