/*
 * Dagger factory for ApiHolder: create keeps an AccountApi provider, and each get asks that
 * provider for an AccountApi and wraps it in a new ApiHolder.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHolderFactory implements Factory {
    private final Provider<AccountApi> accountApi;

    private ApiHolderFactory(Provider<AccountApi> accountApi) {
        this.accountApi = accountApi;
    }

    public static ApiHolderFactory create(Provider<AccountApi> accountApi) {
        return new ApiHolderFactory(accountApi);
    }

    @Override
    public final Object get() {
        return new ApiHolder(accountApi.get());
    }
}
