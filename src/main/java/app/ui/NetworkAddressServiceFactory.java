/*
 * Supplies an AddressService by passing the ServiceLocator from its provider to
 * NetworkModule.provideAddressService whenever get is called. Because create only stores its two
 * arguments, the locator is not touched until then.
 */
package app.ui;

import au.com.dorvevik.android.di.module.NetworkModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkAddressServiceFactory implements Factory {
    private final NetworkModule module;

    private final Provider<ServiceLocator> serviceLocator;

    private NetworkAddressServiceFactory(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {

        this.module = module;

        this.serviceLocator = serviceLocator;
    }

    public static NetworkAddressServiceFactory create(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {
        return new NetworkAddressServiceFactory(module, serviceLocator);
    }

    @Override
    public final Object get() {
        AddressService result = module.provideAddressService(serviceLocator.get());


        // A null service throws NullPointerException with the given message, so callers of get
        // never receive null.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
