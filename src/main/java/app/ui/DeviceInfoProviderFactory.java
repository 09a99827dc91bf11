/*
 * Dagger factory that builds a DeviceInfoProvider from a Context and an AccountApi supplied by
 * injected providers.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceInfoProviderFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<AccountApi> serviceProvider;

    private DeviceInfoProviderFactory(Provider<Context> contextProvider, Provider<AccountApi> serviceProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static DeviceInfoProviderFactory create(Provider<Context> provider, Provider<AccountApi> provider2) {
        return new DeviceInfoProviderFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Each call pulls both dependencies and returns a new instance; nothing is cached here.
        return new DeviceInfoProvider(this.contextProvider.get(), this.serviceProvider.get());
    }
}
