/*
 * Builds a new RoundUpAccounts on each get(), pulling the HTTP client and account API from their
 * providers at that moment; nothing is cached.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory creating {@link RoundUpAccounts} from its provided dependencies.
 */
public final class RoundUpAccountsFactory implements Factory<RoundUpAccounts> {
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AccountApi> accountApiProvider;

    /**
     * Instances are made only through create.
     */
    private RoundUpAccountsFactory(Provider<HttpClient> httpClientProvider,
                                 Provider<AccountApi> accountApiProvider) {
        this.httpClientProvider = httpClientProvider;
        this.accountApiProvider = accountApiProvider;
    }

    @Override
    public final RoundUpAccounts get() {
        // The HTTP client is cast to ApiClient, so its provider must supply an ApiClient; any
        // other HttpClient throws ClassCastException here.
        return new RoundUpAccounts(
                (ApiClient) httpClientProvider.get(),
                accountApiProvider.get());
    }


    /**
     * Arguments pass unchanged to the private constructor, in the same order.
     */
    public static RoundUpAccountsFactory create(Provider<HttpClient> httpClientProvider,
                                           Provider<AccountApi> accountApiProvider) {
        return new RoundUpAccountsFactory(httpClientProvider, accountApiProvider);
    }
}
