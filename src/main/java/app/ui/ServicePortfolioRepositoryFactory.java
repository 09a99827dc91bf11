/*
 * Supplies a PortfolioRepository by resolving a Context from its provider and passing it to
 * ServiceModule.providePortfolioRepository whenever get is called. A null repository is turned
 * into a NullPointerException.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServicePortfolioRepositoryFactory implements Factory {
    private final ServiceModule module;

    private final Provider<Context> context;

    private ServicePortfolioRepositoryFactory(ServiceModule module, Provider<Context> context) {

        this.module = module;

        this.context = context;
    }

    /**
     * Only records its arguments, so building the factory does not create a repository or resolve
     * a Context.
     */
    public static ServicePortfolioRepositoryFactory create(ServiceModule module, Provider<Context> context) {
        return new ServicePortfolioRepositoryFactory(module, context);
    }

    @Override
    public final Object get() {
        PortfolioRepository result = module.providePortfolioRepository(context.get());


        // Guarantees get never returns null, throwing NullPointerException with this message
        // instead.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
