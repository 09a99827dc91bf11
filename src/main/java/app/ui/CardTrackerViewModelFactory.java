/*
 * Supplies CardTrackerViewModel instances to Dagger from three providers fixed at creation. create
 * calls the private constructor, and get() combines one value from each provider.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory with no caching. Each get() resolves all three providers again and returns a new
 * CardTrackerViewModel built from their values.
 */
public final class CardTrackerViewModelFactory implements Factory {
    private final Provider<ApiHolder> apiHolderProvider;
    private final Provider<AccountRequestHandler> accountRequestHandlerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private CardTrackerViewModelFactory(Provider<ApiHolder> apiHolderProvider, Provider<AccountRequestHandler> accountRequestHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.apiHolderProvider = apiHolderProvider;
        this.accountRequestHandlerProvider = accountRequestHandlerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Passes the providers straight through with no null checks, so a null one fails only when
     * get() reads it.
     */
    public static CardTrackerViewModelFactory create(Provider<ApiHolder> apiHolderProvider, Provider<AccountRequestHandler> accountRequestHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new CardTrackerViewModelFactory(apiHolderProvider, accountRequestHandlerProvider, analyticsTrackerProvider);
    }

    @Override
    public final Object get() {
        // The three reads happen in constructor order. A failing provider stops get() before any
        // later provider is called and before any view model is built.
        ApiHolder apiHolder = apiHolderProvider.get();
        AccountRequestHandler accountRequestHandler = accountRequestHandlerProvider.get();
        AnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
        // The view model is returned as Object, as the raw Factory interface declares.
        CardTrackerViewModel cardTrackerViewModel = new CardTrackerViewModel(apiHolder, accountRequestHandler, analyticsTracker);
        return cardTrackerViewModel;
    }
}
