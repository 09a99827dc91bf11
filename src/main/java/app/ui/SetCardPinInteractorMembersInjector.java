/*
 * Dagger member-injection helper that assigns the given request handler to the interactor's
 * cardTrackerGetMerchantDataUseCase field after construction.
 */
package app.ui;

import au.com.dorvevik.android.features.card.pin.set.SetCardPinInteractor;

import dagger.MembersInjector;

public final class SetCardPinInteractorMembersInjector {

    public static void injectCardTrackerGetMerchantDataUseCase(SetCardPinInteractor instance,
                                                               AccountRequestHandler cardTrackerGetMerchantDataUseCase) {
        instance.cardTrackerGetMerchantDataUseCase = cardTrackerGetMerchantDataUseCase;
    }
}
