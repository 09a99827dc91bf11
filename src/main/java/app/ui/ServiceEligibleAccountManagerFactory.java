/*
 * Supplies an EligibleAccountManager by resolving a Context from its provider and passing it to
 * ServiceModule.provideEligibleAccountManager on every get call. A null result is rejected with a
 * NullPointerException.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceEligibleAccountManagerFactory implements Factory {
    private final ServiceModule module;

    private final Provider<Context> context;

    private ServiceEligibleAccountManagerFactory(ServiceModule module, Provider<Context> context) {

        this.module = module;

        this.context = context;
    }

    /**
     * Only stores its arguments; get dereferences both module and provider without checks, so they
     * must be non-null by then.
     */
    public static ServiceEligibleAccountManagerFactory create(ServiceModule module, Provider<Context> context) {
        return new ServiceEligibleAccountManagerFactory(module, context);
    }

    @Override
    public final Object get() {
        EligibleAccountManager result = module.provideEligibleAccountManager(context.get());


        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
