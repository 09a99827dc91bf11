/*
 * Dagger factory for PrefsHolder: create keeps a Context provider, and each get builds a new
 * PrefsHolder from that provider's context, so every instance has its own Lazy.
 */
package app.ui;

import dagger.internal.Factory;
import android.content.Context;
import javax.inject.Provider;

public final class PrefsHolderFactory implements Factory {
    private final Provider<Context> contextProvider;

    private PrefsHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrefsHolderFactory create(Provider<Context> contextProvider) {
        return new PrefsHolderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return new PrefsHolder(contextProvider.get());
    }
}
