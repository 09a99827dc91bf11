/*
 * Dagger-style factory that creates a new OffsetsViewModel each time get is called, drawing one
 * value from each of seven providers. The constructor and create only keep the providers, so
 * nothing is built before get. Arguments reach the view model in the order create receives them,
 * not in the order the fields are declared.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class OffsetsViewModelFactory implements Factory {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    private final Provider<ResourceResolver> resourceResolverProvider;
    /**
     * Filled from the parameter named firstProvider, which is the fourth argument of both create
     * and the constructor.
     */
    private final Provider<HttpClient> httpClientProvider;
    /**
     * Only position tells the scheduler providers apart. The first goes to the view model's fifth
     * argument and the second to its sixth.
     */
    private final Provider<Scheduler> firstSchedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;

    private OffsetsViewModelFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<HttpClient> firstProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.resourceResolverProvider = resourceResolverProvider;
        this.httpClientProvider = firstProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static OffsetsViewModelFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<ResourceResolver> resourceResolverProvider, Provider<HttpClient> firstProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new OffsetsViewModelFactory(apiServiceProvider, networkPreconditionProvider, resourceResolverProvider, firstProvider, firstSchedulerProvider, secondSchedulerProvider, analyticsTrackerProvider);
    }

    @Override
    public final Object get() {
        // Each call invokes every provider once and returns a distinct view model; none is cached
        // here.
        return new OffsetsViewModel(this.apiServiceProvider.get(), this.networkPreconditionProvider.get(), this.resourceResolverProvider.get(), this.httpClientProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get(), this.analyticsTrackerProvider.get());
    }
}
