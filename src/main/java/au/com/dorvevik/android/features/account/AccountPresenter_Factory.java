/*
 * Dagger factory that builds an AccountPresenter from providers of FeaturesToggle,
 * AccountInteractor and AnalyticsTracker. get() calls each provider once per call and passes the
 * results to newInstance.
 */
package au.com.dorvevik.android.features.account;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
    private final Provider<FeaturesToggle> featuresToggleProvider;
    private final Provider<AccountInteractor> interactorProvider;
    private final Provider<AnalyticsTracker> omnitureServiceProvider;

    @Override
    public final AccountPresenter get() {
        // Whether the interactor or tracker is shared across presenters depends on the scope
        // behind each provider.
        return newInstance(featuresToggleProvider.get(), interactorProvider.get(), omnitureServiceProvider.get());
    }

    public static AccountPresenter_Factory create(Provider<FeaturesToggle> provider, Provider<AccountInteractor> provider2, Provider<AnalyticsTracker> provider3) {
        return new AccountPresenter_Factory(provider, provider2, provider3);
    }

    public static AccountPresenter newInstance(FeaturesToggle featuresToggle, AccountInteractor accountInteractor, AnalyticsTracker omnitureService) {
        // Arguments go straight to the presenter constructor in this order, with no null checks.
        return new AccountPresenter(featuresToggle, accountInteractor, omnitureService);
    }

    public AccountPresenter_Factory(Provider<FeaturesToggle> provider, Provider<AccountInteractor> provider2, Provider<AnalyticsTracker> provider3) {
        featuresToggleProvider = provider;
        interactorProvider = provider2;
        omnitureServiceProvider = provider3;
    }
}
