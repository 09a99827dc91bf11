/*
 * Dagger factory that builds a ManageCardViewModel from six providers: account API, feature
 * toggles, cards repository, analytics tracker, a non-cancellable card-details action and a
 * CardPairModel. create() only stores the providers, and each get() pulls one value from every
 * provider and constructs a new view model.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ManageCardViewModelFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<CardsRepository> cardsRepositoryProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;
    private final Provider<CardPairModel> multifactorTokenUseCaseProvider;
    private final Provider<NonCancellableCardDetailsAction> nonCancellableCardDetailsActionProvider;

    /**
     * The parameter order here is the order the view-model constructor receives its arguments in
     * get(), and create() must keep the same order.
     */
    private ManageCardViewModelFactory(Provider<AccountApi> provider, Provider<FeaturesToggle> provider2, Provider<CardsRepository> provider3, Provider<AnalyticsTracker> provider4, Provider<NonCancellableCardDetailsAction> provider5, Provider<CardPairModel> provider6) {
        this.accountApiProvider = provider;
        this.featuresToggleProvider = provider2;
        this.cardsRepositoryProvider = provider3;
        this.analyticsTrackerProvider = provider4;
        this.nonCancellableCardDetailsActionProvider = provider5;
        this.multifactorTokenUseCaseProvider = provider6;
    }

    public static ManageCardViewModelFactory create(Provider<AccountApi> provider, Provider<FeaturesToggle> provider2, Provider<CardsRepository> provider3, Provider<AnalyticsTracker> provider4, Provider<NonCancellableCardDetailsAction> provider5, Provider<CardPairModel> provider6) {
        return new ManageCardViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor and create() parameter order; the view model's
        // constructor depends on it, not on the field declaration order.
        return new ManageCardViewModel(this.accountApiProvider.get(), this.featuresToggleProvider.get(), this.cardsRepositoryProvider.get(), this.analyticsTrackerProvider.get(), this.nonCancellableCardDetailsActionProvider.get(), this.multifactorTokenUseCaseProvider.get());
    }
}
