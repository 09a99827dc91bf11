/*
 * Dagger-style factory that constructs a new NotificationsRepository on each get call, taking one
 * value from each of six providers. It holds the same provider set, in the same argument order, as
 * NotificationsPresenterFactory. It likewise stores the providers without resolving them until
 * get.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class NotificationsRepositoryFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    /**
     * Only position distinguishes the two scheduler providers. The first is passed as the
     * repository's third constructor argument and the second as its fourth.
     */
    private final Provider<Scheduler> firstSchedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;

    private NotificationsRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AccountApi> accountApiProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.accountApiProvider = accountApiProvider;
    }

    public static NotificationsRepositoryFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AccountApi> accountApiProvider) {
        return new NotificationsRepositoryFactory(apiServiceProvider, networkPreconditionProvider, firstSchedulerProvider, secondSchedulerProvider, analyticsTrackerProvider, accountApiProvider);
    }

    @Override
    public final Object get() {
        // No instance is reused, so every call builds a fresh repository. Each provider's get is
        // invoked once, in constructor order rather than field order.
        return new NotificationsRepository(this.apiServiceProvider.get(), this.networkPreconditionProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.analyticsTrackerProvider.get(), this.accountApiProvider.get());
    }
}
