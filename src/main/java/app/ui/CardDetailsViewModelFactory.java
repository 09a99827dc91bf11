/*
 * create wraps the tracker provider in a factory, and get reads that provider and passes its
 * tracker to a new view model.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new CardDetailsViewModel on every get(), needing only the analytics tracker.
 */
public final class CardDetailsViewModelFactory implements Factory {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private CardDetailsViewModelFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsTrackerProvider = provider;
    }

    public static CardDetailsViewModelFactory create(Provider<AnalyticsTracker> provider) {
        return new CardDetailsViewModelFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is read on every call, so each view model gets whatever tracker it supplies
        // then.
        return new CardDetailsViewModel(this.analyticsTrackerProvider.get());
    }
}
