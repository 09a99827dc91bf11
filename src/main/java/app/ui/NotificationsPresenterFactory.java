/*
 * Dagger-style factory that builds a new NotificationsPresenter on every get call, querying each
 * of six providers once. create and the private constructor only store the providers. Dependencies
 * are therefore resolved at get time, and any provider failure surfaces there, not at creation.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class NotificationsPresenterFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    /**
     * Only position decides the role of the two scheduler providers. The first feeds the
     * presenter's third constructor argument, which it names ui. The second feeds the fourth,
     * which it names io.
     */
    private final Provider<Scheduler> firstSchedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;

    private NotificationsPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AccountApi> accountApiProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.accountApiProvider = accountApiProvider;
    }

    public static NotificationsPresenterFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AccountApi> accountApiProvider) {
        return new NotificationsPresenterFactory(apiServiceProvider, networkPreconditionProvider, firstSchedulerProvider, secondSchedulerProvider, analyticsTrackerProvider, accountApiProvider);
    }

    @Override
    public final Object get() {
        // Arguments follow the presenter's constructor order, which differs from the field order
        // above. When either changes, the other must be kept in line with it.
        return new NotificationsPresenter(this.apiServiceProvider.get(), this.networkPreconditionProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.analyticsTrackerProvider.get(), this.accountApiProvider.get());
    }
}
