/*
 * Dagger factory that creates a new AnalyticsTrackerImpl on every get() call. The factory itself
 * is a single instance, created lazily through a holder class.
 */
package app.ui;

import dagger.internal.Factory;

public final class AnalyticsTrackerFactory implements Factory {
    public static AnalyticsTrackerFactory getInstance() {
        return AnalyticsTrackerHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new AnalyticsTrackerImpl();
    }

    static final class AnalyticsTrackerHolder {
        private static final AnalyticsTrackerFactory INSTANCE = new AnalyticsTrackerFactory();
    }
}
