/*
 * Supplies an ApiService from NetworkModule and a ServiceLocator. The instance get reads the
 * locator from its provider on each call, while the static provide takes the module and locator
 * directly. Both reject a null service with a NullPointerException.
 */
package app.ui;

import au.com.dorvevik.android.di.module.NetworkModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkApiServiceFactory implements Factory {
    private final NetworkModule module;

    private final Provider<ServiceLocator> serviceLocator;

    private NetworkApiServiceFactory(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {

        this.module = module;

        this.serviceLocator = serviceLocator;
    }

    public static NetworkApiServiceFactory create(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {
        return new NetworkApiServiceFactory(module, serviceLocator);
    }

    /**
     * Does the same work as get without a factory object, for callers that already hold a resolved
     * ServiceLocator.
     */
    public static ApiService provide(NetworkModule instance, ServiceLocator serviceLocator) {
        ApiService result = instance.provideApiService(serviceLocator);


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Resolves the locator at call time, so each get may see whatever instance the provider
        // currently returns.
        ApiService result = module.provideApiService(serviceLocator.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
