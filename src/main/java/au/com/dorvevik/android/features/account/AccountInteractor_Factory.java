/*
 * Dagger factory that builds an AccountInteractor from three providers. get() pulls a value from
 * each provider on every call and passes them to newInstance; the static create and newInstance
 * let generated components build the factory or the interactor directly.
 */
package au.com.dorvevik.android.features.account;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.ApiHolder;
import dagger.internal.Factory;
import app.ui.HttpClient;
import javax.inject.Provider;

public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
    @Override
    public final AccountInteractor get() {
        // Providers are read in constructor-argument order: HttpClient, ApiHolder, then
        // FeaturesToggle.
        return newInstance(communicatorProvider.get(), accountDaoProvider.get(), featuresToggleProvider.get());
    }

    public static AccountInteractor_Factory create(Provider<HttpClient> provider, Provider<ApiHolder> provider2, Provider<FeaturesToggle> provider3) {
        return new AccountInteractor_Factory(provider, provider2, provider3);
    }

    public static AccountInteractor newInstance(HttpClient httpClient, ApiHolder apiHolder, FeaturesToggle featuresToggle) {
        return new AccountInteractor(httpClient, apiHolder, featuresToggle);
    }

    private final Provider<HttpClient> communicatorProvider;
    private final Provider<ApiHolder> accountDaoProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;

    public AccountInteractor_Factory(Provider<HttpClient> communicatorProvider,
            Provider<ApiHolder> accountDaoProvider,
            Provider<FeaturesToggle> featuresToggleProvider) {
        this.communicatorProvider = communicatorProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.featuresToggleProvider = featuresToggleProvider;
    }
}
