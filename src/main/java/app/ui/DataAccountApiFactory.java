/*
 * Supplies an AccountApi by fetching a Context from its provider and passing it to
 * DataModule.provideAccountApi on each get call. A null from the module becomes a
 * NullPointerException with a fixed message.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.DataModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataAccountApiFactory implements Factory {
    private final DataModule module;

    private final Provider<Context> context;

    private DataAccountApiFactory(DataModule module, Provider<Context> context) {

        this.module = module;

        this.context = context;
    }

    public static DataAccountApiFactory create(DataModule module, Provider<Context> context) {
        return new DataAccountApiFactory(module, context);
    }

    @Override
    public final Object get() {
        // The context is resolved here at call time, not in create, so the factory can be built
        // before any Context is available.
        AccountApi result = module.provideAccountApi(context.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
