package app.ui;

import android.content.Context;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.OfferHelper;

public final class OfferHelperProvider implements Wq {
    private final Yr<Context> contextProvider;
    private final Yr<HttpClient> httpClientProvider;
    private final Yr<AccountApi> accountApiProvider;
    /**
     * Kept apart from accountApiProvider: this one feeds the member injector, not the constructor,
     * and each provider is asked separately on every build.
     */
    private final Yr<AccountApi> injectedAccountApiProvider;
    private final Yr<FeaturesToggle> featuresToggleProvider;

    private OfferHelperProvider(Yr<Context> contextProvider, Yr<HttpClient> httpClientProvider,
                               Yr<AccountApi> accountApiProvider, Yr<AccountApi> injectedAccountApiProvider,
                               Yr<FeaturesToggle> featuresToggleProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.accountApiProvider = accountApiProvider;
        this.injectedAccountApiProvider = injectedAccountApiProvider;
        this.featuresToggleProvider = featuresToggleProvider;
    }

    public static OfferHelperProvider create(Yr<Context> contextProvider,
                                               Yr<HttpClient> httpClientProvider,
                                               Yr<AccountApi> accountApiProvider,
                                               Yr<AccountApi> injectedAccountApiProvider,
                                               Yr<FeaturesToggle> featuresToggleProvider) {
        return new OfferHelperProvider(contextProvider, httpClientProvider, accountApiProvider,
                injectedAccountApiProvider, featuresToggleProvider);
    }

    /**
     * Builds a new OfferHelper on every call.
     */
    @Override
    public final Object get() {
        OfferHelper offerHelper = new OfferHelper(this.contextProvider.get(),
                this.httpClientProvider.get(), this.accountApiProvider.get());
        // Member injection runs after construction but before the instance is returned, so callers
        // never see it without its AccountApi and FeaturesToggle set.
        OfferHelperMembersInjector.injectAccountApi(offerHelper, this.injectedAccountApiProvider.get());
        OfferHelperMembersInjector.injectFeaturesToggle(offerHelper, this.featuresToggleProvider.get());
        return offerHelper;
    }
}
