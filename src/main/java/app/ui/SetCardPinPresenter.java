/*
 * Presenter for the PIN screen, holding the interactor whose account, card and HTTP client the
 * activity and the task listener read directly.
 */
package app.ui;

import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;

import javax.inject.Inject;

public final class SetCardPinPresenter extends PresenterHolder<SetCardPinContract.SetPinView> {
    SetCardPinInteractor interactor;

    @Inject public SetCardPinPresenter(SetCardPinInteractor interactor) {
        this.interactor = interactor;
    }
}
