/*
 * Dagger factory for ServiceHandler. create only keeps the Context and LocalStore providers. Each
 * get() reads both providers and builds a new ServiceHandler, so repeated calls return distinct
 * instances.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceHandlerFactory implements Factory
{
    private final Provider<Context> contextProvider;
    private final Provider<LocalStore> localStoreProvider;

    private ServiceHandlerFactory(final Provider<Context> contextProvider, final Provider<LocalStore> localStoreProvider) {
        this.contextProvider = contextProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public static ServiceHandlerFactory create(final Provider<Context> contextProvider, final Provider<LocalStore> localStoreProvider) {
        final ServiceHandlerFactory ServiceHandler = new ServiceHandlerFactory(contextProvider, localStoreProvider);
        return ServiceHandler;
    }

    @Override
    public final Object get() {
        final Context context = contextProvider.get();
        final LocalStore localStore = localStoreProvider.get();
        final ServiceHandler ServiceHandler = new ServiceHandler(context, localStore);
        return ServiceHandler;
    }
}
