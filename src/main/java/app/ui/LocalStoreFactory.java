/*
 * Dagger factory that builds LocalStore objects from a Context provider and a FlavourUiManager
 * provider. Because the constructor is private, create is the only way to obtain one.
 */
package app.ui;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocalStoreFactory implements Factory {

private final Provider<Context> contextProvider;
private final Provider<FlavourUiManager> listenerProvider;

private LocalStoreFactory(Provider<Context> contextProvider, Provider<FlavourUiManager> listenerProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
}

public static LocalStoreFactory create(Provider<Context> contextProvider,
        Provider<FlavourUiManager> navigationListenerProvider) {
    return new LocalStoreFactory(contextProvider, navigationListenerProvider);
}

@Override
public final Object get() {
    // Each call asks both providers again and returns a new LocalStore, so the factory itself
    // caches nothing.
    return new LocalStore(contextProvider.get(), listenerProvider.get());
}
}
