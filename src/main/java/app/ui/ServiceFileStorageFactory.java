/*
 * Supplies a FileStorage by passing the Context from its provider to
 * ServiceModule.provideFileStorage each time get is called. A null result becomes a
 * NullPointerException.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFileStorageFactory implements Factory {
    private final ServiceModule module;

    private final Provider<Context> context;

    private ServiceFileStorageFactory(ServiceModule module, Provider<Context> context) {

        this.module = module;

        this.context = context;
    }

    /**
     * Builds the factory without touching the Context, which is resolved only inside get.
     */
    public static ServiceFileStorageFactory create(ServiceModule module, Provider<Context> context) {
        return new ServiceFileStorageFactory(module, context);
    }

    @Override
    public final Object get() {
        // The factory caches nothing, so repeated get calls go back to the module each time.
        FileStorage result = module.provideFileStorage(context.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
