package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<AccountApi> serviceProvider;

    private ServiceProviderFactory(Provider<Context> contextProvider, Provider<AccountApi> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static ServiceProviderFactory create(Provider<Context> provider, Provider<AccountApi> provider2) {
        return new ServiceProviderFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Each call builds a new DeviceInfoProvider from fresh provider lookups. Nothing is cached
        // here.
        return new DeviceInfoProvider(this.contextProvider.get(), this.serviceProvider.get());
    }
}
