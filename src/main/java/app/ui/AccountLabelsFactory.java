/*
 * Builds AccountLabels objects from a resource resolver and the account API: create only stores
 * the two providers, and each get() reads both and makes a new instance.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountLabelsFactory implements Factory
{
    private final Provider<ResourceResolver> resourceResolverProvider;
    private final Provider<AccountApi> accountApiProvider;

    private AccountLabelsFactory(final Provider<ResourceResolver> resourceResolverProvider, final Provider<AccountApi> accountApiProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
        this.accountApiProvider = accountApiProvider;
    }

    public static AccountLabelsFactory create(final Provider<ResourceResolver> resourceResolverProvider, final Provider<AccountApi> accountApiProvider) {
        return new AccountLabelsFactory(resourceResolverProvider, accountApiProvider);
    }

    /**
     * Each call resolves both providers and builds a new AccountLabels instance.
     */
    @Override
    public final Object get() {
        // Both providers are read on every call, so whatever scope they carry decides whether
        // successive AccountLabels share a resolver and an API.
        final ResourceResolver resourceResolver = resourceResolverProvider.get();
        final AccountApi accountApi = accountApiProvider.get();
        return new AccountLabels(resourceResolver, accountApi);
    }
}
