package app.ui;

import dagger.internal.Factory;

/**
 * Only the provider is a singleton. get() builds a new SecondaryHandler on every call.
 */
public final class SecondaryProvider implements Factory {

    public static SecondaryProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        SecondaryHandler handler = new SecondaryHandler();
        return handler;
    }

    /**
     * Loaded on the first getInstance(), which makes creating INSTANCE lazy and thread-safe.
     */
    static final class Holder {
        private static final SecondaryProvider INSTANCE = new SecondaryProvider();

    }
}
