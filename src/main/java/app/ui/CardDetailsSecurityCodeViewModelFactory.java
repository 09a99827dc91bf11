/*
 * Dagger factory that builds a CardDetailsSecurityCodeViewModel from four providers. create() only
 * stores the providers, and each get() asks every provider for a value and constructs a new view
 * model.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardDetailsSecurityCodeViewModelFactory implements Factory {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CardSingleModel> cardDetailsUseCaseProvider;
    private final Provider<CardDetailsModel> multifactorAuthRequestUseCaseProvider;
    private final Provider<CardPairModel> multifactorTokenUseCaseProvider;

    /**
     * The parameter order here is tracker, CardPairModel, CardDetailsModel, CardSingleModel, which
     * differs from the field declaration order. It matches create() and the argument order used in
     * get().
     */
    private CardDetailsSecurityCodeViewModelFactory(Provider<AnalyticsTracker> provider, Provider<CardPairModel> provider2, Provider<CardDetailsModel> provider3, Provider<CardSingleModel> provider4) {
        this.analyticsTrackerProvider = provider;
        this.multifactorTokenUseCaseProvider = provider2;
        this.multifactorAuthRequestUseCaseProvider = provider3;
        this.cardDetailsUseCaseProvider = provider4;
    }

    public static CardDetailsSecurityCodeViewModelFactory create(Provider<AnalyticsTracker> provider, Provider<CardPairModel> provider2, Provider<CardDetailsModel> provider3, Provider<CardSingleModel> provider4) {
        return new CardDetailsSecurityCodeViewModelFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order, not the field order, because the
        // view-model constructor expects tracker, CardPairModel, CardDetailsModel,
        // CardSingleModel.
        return new CardDetailsSecurityCodeViewModel(this.analyticsTrackerProvider.get(), this.multifactorTokenUseCaseProvider.get(), this.multifactorAuthRequestUseCaseProvider.get(), this.cardDetailsUseCaseProvider.get());
    }
}
