/*
 * Dagger factory for StringResources whose only public entry is create(), which keeps the Context
 * provider that get() reads.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StringResourcesFactory implements Factory {
    private final Provider<Context> contextProvider;

    private StringResourcesFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * The constructor is private, so every instance comes from here.
     */
    public static StringResourcesFactory create(Provider<Context> provider) {
        return new StringResourcesFactory(provider);
    }

    @Override
    public final Object get() {
        // Builds a new StringResources around the provided Context on every call.
        return new StringResources((Context) this.contextProvider.get());
    }
}
