/*
 * Dagger factory whose shared instance lives in the Holder class, which is created when
 * getInstance first touches it; each get returns a new KeyStoreManager.
 */
package app.ui;

import dagger.internal.Factory;

public final class ApiFactory implements Factory {
    public static ApiFactory getInstance() {
        return Holder.instance;
    }

    @Override
    public final Object get() {
        return new KeyStoreManager();
    }
    static final class Holder {
        private static final ApiFactory instance = new ApiFactory();
    }
}
