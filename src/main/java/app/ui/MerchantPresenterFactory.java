/*
 * Dependency graph factory that builds a new MerchantPresenter on each get call, using an
 * ApiService pulled from the provider at that moment.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MerchantPresenterFactory implements Factory {

    private final Provider<ApiService> apiServiceProvider;

    private MerchantPresenterFactory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MerchantPresenterFactory create(Provider<ApiService> apiServiceProvider) {
        return new MerchantPresenterFactory(
         apiServiceProvider);
    }

    @Override
    public Object get() {
        // MerchantPresenter rejects a null service with NullPointerException.
        return new MerchantPresenter(apiServiceProvider.get());
    }
}
