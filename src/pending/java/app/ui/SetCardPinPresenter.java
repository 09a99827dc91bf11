package app.ui;

import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;

import app.ui.Ym;

/**
 * Holds the interactor, which the activity and SetPinTaskListener read directly.
 */
public final class SetCardPinPresenter extends PresenterHolder<SetCardPinContract.View2> {
    SetCardPinInteractor interactor;

    @Ym public SetCardPinPresenter(SetCardPinInteractor interactor) {
        this.interactor = interactor;
    }
}
