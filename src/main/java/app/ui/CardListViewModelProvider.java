/*
 * Dagger factory for CardListViewModel. create() stores the account API and analytics providers,
 * and each get() builds a new view model from their current values.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CardListViewModelProvider implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private CardListViewModelProvider(Provider<AccountApi> provider, Provider<AnalyticsTracker> provider2) {
        this.accountApiProvider = provider;
        this.analyticsTrackerProvider = provider2;
    }

    public static CardListViewModelProvider create(Provider<AccountApi> provider, Provider<AnalyticsTracker> provider2) {
        return new CardListViewModelProvider(provider, provider2);
    }

    @Override
    public final Object get() {
        // The argument order matches the view-model constructor: account API first, then tracker.
        return new CardListViewModel(this.accountApiProvider.get(), this.analyticsTrackerProvider.get());
    }
}
