/*
 * Supplies a SignOnHelper to the Dagger graph. Each get() fetches the Context from its provider
 * and passes it to ServiceModule's provideSignOnHelper.
 */
package app.ui;

import android.content.Context;

import au.com.dorvevik.android.di.module.ServiceModule;
import au.com.dorvevik.android.util.SignOnHelper;

import java.util.Objects;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignOnHelperProvider implements Factory {
    private final Provider<Context> contextProvider;
    private final ServiceModule module;

    private SignOnHelperProvider(ServiceModule serviceModule, Provider<Context> provider) {
        this.module = serviceModule;
        this.contextProvider = provider;
    }

    public static SignOnHelperProvider create(ServiceModule serviceModule, Provider<Context> provider) {
        return new SignOnHelperProvider(serviceModule, provider);
    }

    @Override
    public final Object get() {
        SignOnHelper signOnHelper = this.module.provideSignOnHelper(this.contextProvider.get());
        // A null return from the module fails here with NullPointerException, so the graph never
        // hands out a null SignOnHelper.
        Objects.requireNonNull(signOnHelper, "Cannot return null from a non-@Nullable @Provides method");
        return signOnHelper;
    }
}
