/*
 * Dagger factory that builds a new StatementsNavigator on each get(). The factory's own single
 * instance sits in Holder, which the JVM initialises once, on the first getInstance call.
 */
package app.ui;

import dagger.internal.Factory;

public final class StatementsNavigatorProvider implements Factory {

    public static StatementsNavigatorProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        StatementsNavigator navigator = new StatementsNavigator();
        return navigator;
    }

    static final class Holder {
        private static final StatementsNavigatorProvider INSTANCE = new StatementsNavigatorProvider();

    }
}
