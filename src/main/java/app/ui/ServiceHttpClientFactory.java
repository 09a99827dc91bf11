/*
 * Supplies an HttpClient by handing a Context from its provider to ServiceModule.provideHttpClient
 * on every get call. It rejects a null client with a NullPointerException.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceHttpClientFactory implements Factory {
    private final ServiceModule module;

    private final Provider<Context> context;

    private ServiceHttpClientFactory(ServiceModule module, Provider<Context> context) {

        this.module = module;

        this.context = context;
    }

    /**
     * Stores the module and Context provider only; neither is used until get runs.
     */
    public static ServiceHttpClientFactory create(ServiceModule module, Provider<Context> context) {
        return new ServiceHttpClientFactory(module, context);
    }

    @Override
    public final Object get() {
        // The Context is resolved at this point, and the module decides whether the client is new
        // or shared.
        HttpClient result = module.provideHttpClient(context.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
