/*
 * Dagger factory that keeps a Provider for each of the eight constructor arguments of
 * NearlyThereViewModel. Every call to get builds a new view model from freshly resolved values.
 * Only create makes instances, because the constructor is private.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Factory creating a {@link NearlyThereViewModel} from its providers.
 */
public final class NearlyThereViewModelFactory implements Factory {
    private final Provider<AccountApi> accountApi;

    private final Provider<ApiService> apiService;

    private final Provider<PaymentService> paymentService;

    private final Provider<NetworkPrecondition> networkPrecondition;

    private final Provider<ResourceResolver> resourceResolver;

    /**
     * Scheduler handed to the view model's ui parameter.
     */
    private final Provider<Scheduler> scheduler;

    /**
     * Scheduler handed to the io parameter; swapping this with the one above would swap the
     * threads work runs on.
     */
    private final Provider<Scheduler> _other_scheduler;

    private final Provider<AnalyticsTracker> analyticsTracker;

    private NearlyThereViewModelFactory(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<PaymentService> paymentService, Provider<NetworkPrecondition> networkPrecondition, Provider<ResourceResolver> resolver, Provider<Scheduler> scheduler, Provider<Scheduler> scheduler2, Provider<AnalyticsTracker> analyticsTracker) {
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.paymentService = paymentService;
        this.networkPrecondition = networkPrecondition;
        this.resourceResolver = resolver;
        this.scheduler = scheduler;
        this._other_scheduler = scheduler2;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Arguments are stored in the order they are later passed to the constructor, so callers must
     * supply the ui scheduler provider before the io one.
     */
    public static NearlyThereViewModelFactory create(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<PaymentService> paymentService, Provider<NetworkPrecondition> networkPrecondition, Provider<ResourceResolver> resolver, Provider<Scheduler> scheduler, Provider<Scheduler> scheduler2, Provider<AnalyticsTracker> analyticsTracker) {
        return new NearlyThereViewModelFactory(accountApi, apiService, paymentService, networkPrecondition, resolver, scheduler, scheduler2, analyticsTracker);
    }

    @Override
    public final Object get() {
        // Each get resolves every provider again, so any scoping is left to the providers
        // themselves.
        return new NearlyThereViewModel(this.accountApi.get(),
                this.apiService.get(),
                this.paymentService.get(),
                this.networkPrecondition.get(),
                this.resourceResolver.get(),
                this.scheduler.get(),
                this._other_scheduler.get(),
                this.analyticsTracker.get());
    }
}
