/*
 * Dagger factory that makes a new OfferHelper on every get(). It combines constructor injection of
 * a context, an HTTP client and an AccountApi with member injection of a second AccountApi and a
 * FeaturesToggle. Each value is drawn from its own provider at call time, not cached in the
 * factory.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.OfferHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfferHelperProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AccountApi> accountApiProvider;
    /**
     * Kept apart from accountApiProvider because an AccountApi is supplied twice: once to the
     * constructor and once through member injection after construction.
     */
    private final Provider<AccountApi> injectedAccountApiProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;

    private OfferHelperProvider(Provider<Context> contextProvider, Provider<HttpClient> httpClientProvider,
                               Provider<AccountApi> accountApiProvider, Provider<AccountApi> injectedAccountApiProvider,
                               Provider<FeaturesToggle> featuresToggleProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.accountApiProvider = accountApiProvider;
        this.injectedAccountApiProvider = injectedAccountApiProvider;
        this.featuresToggleProvider = featuresToggleProvider;
    }

    public static OfferHelperProvider create(Provider<Context> contextProvider,
                                               Provider<HttpClient> httpClientProvider,
                                               Provider<AccountApi> accountApiProvider,
                                               Provider<AccountApi> injectedAccountApiProvider,
                                               Provider<FeaturesToggle> featuresToggleProvider) {
        return new OfferHelperProvider(contextProvider, httpClientProvider, accountApiProvider,
                injectedAccountApiProvider, featuresToggleProvider);
    }

    @Override
    public final Object get() {
        // Constructor arguments are fetched first; the member-injected values below are fetched
        // only after the object exists.
        OfferHelper offerHelper = new OfferHelper(this.contextProvider.get(),
                this.httpClientProvider.get(), this.accountApiProvider.get());
        // Member injection runs after the constructor returns, so the OfferHelper constructor
        // cannot yet see the AccountApi and FeaturesToggle set by these two calls.
        OfferHelperMembersInjector.injectAccountApi(offerHelper, this.injectedAccountApiProvider.get());
        OfferHelperMembersInjector.injectFeaturesToggle(offerHelper, this.featuresToggleProvider.get());
        return offerHelper;
    }
}
