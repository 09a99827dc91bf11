package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CardDetailsViewModel on every get(), needing only the analytics tracker.
 */
public final class CardServiceProvider implements Factory {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private CardServiceProvider(Provider<AnalyticsTracker> provider) {
        this.analyticsTrackerProvider = provider;
    }

    public static CardServiceProvider create(Provider<AnalyticsTracker> provider) {
        return new CardServiceProvider(provider);
    }

    @Override
    public final Object get() {
        return new CardDetailsViewModel(this.analyticsTrackerProvider.get());
    }
}
