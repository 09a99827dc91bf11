/*
 * Supplies a PaymentService by handing a ServiceLocator to NetworkModule.providePaymentService.
 * The locator is either read from the stored provider when get is called, or passed straight into
 * the static provide. Each path ends in the same null check, so a null service surfaces as a
 * NullPointerException rather than being returned.
 */
package app.ui;

import au.com.dorvevik.android.di.module.NetworkModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkPaymentServiceFactory implements Factory {
    private final NetworkModule module;

    private final Provider<ServiceLocator> serviceLocator;

    private NetworkPaymentServiceFactory(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {

        this.module = module;

        this.serviceLocator = serviceLocator;
    }

    public static NetworkPaymentServiceFactory create(NetworkModule module,
            Provider<ServiceLocator> serviceLocator) {
        return new NetworkPaymentServiceFactory(module, serviceLocator);
    }

    /**
     * Needs no factory instance; the caller supplies the module and an already resolved locator.
     */
    public static PaymentService provide(NetworkModule instance, ServiceLocator serviceLocator) {
        PaymentService result = instance.providePaymentService(serviceLocator);


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Unlike provide, this path fetches the locator from its provider on every call.
        PaymentService result = module.providePaymentService(serviceLocator.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
