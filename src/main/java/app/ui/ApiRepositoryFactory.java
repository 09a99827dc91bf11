package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiRepositoryFactory implements Factory {
    private final Provider<ApiRequest> apiRequest;

    private ApiRepositoryFactory(Provider<ApiRequest> apiRequest) {
        this.apiRequest = apiRequest;
    }

    public static ApiRepositoryFactory create(Provider<ApiRequest> apiRequest) {
        return new ApiRepositoryFactory(apiRequest);
    }

    @Override
    public final Object get() {
        // Builds a new KycCustomerDetailsRepository on every get(); nothing is cached here.
        return new KycCustomerDetailsRepository((ApiRequest) this.apiRequest.get());
    }
}
