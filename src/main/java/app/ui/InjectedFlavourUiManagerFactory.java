package app.ui;

import dagger.internal.Factory;

/**
 * Only the provider is a singleton. get() builds a new InjectedFlavourUiManager on every call.
 */
public final class InjectedFlavourUiManagerFactory implements Factory {

    public static InjectedFlavourUiManagerFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        InjectedFlavourUiManager handler = new InjectedFlavourUiManager();
        return handler;
    }

    /**
     * Loaded on the first getInstance(), which makes creating INSTANCE lazy and thread-safe.
     */
    static final class Holder {
        private static final InjectedFlavourUiManagerFactory INSTANCE = new InjectedFlavourUiManagerFactory();

    }
}
