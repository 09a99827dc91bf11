/*
 * Dagger factory for KycCustomerDetailsRepository: create() wraps an ApiRequest provider, and
 * get() resolves that provider and passes the result straight to the repository's constructor.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KycCustomerDetailsRepositoryFactory implements Factory {
    private final Provider<ApiRequest> apiRequest;

    /**
     * Private, so create() is the only way to obtain this factory.
     */
    private KycCustomerDetailsRepositoryFactory(Provider<ApiRequest> apiRequest) {
        this.apiRequest = apiRequest;
    }

    public static KycCustomerDetailsRepositoryFactory create(Provider<ApiRequest> apiRequest) {
        return new KycCustomerDetailsRepositoryFactory(apiRequest);
    }

    @Override
    public final Object get() {
        // Builds a new KycCustomerDetailsRepository on every get(); nothing is cached here.
        return new KycCustomerDetailsRepository((ApiRequest) this.apiRequest.get());
    }
}
