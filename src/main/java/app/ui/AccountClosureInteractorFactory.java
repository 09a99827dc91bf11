/*
 * Assembles an AccountClosureInteractor from eight stored providers on every get call. create is
 * the only way to obtain an instance. It stores the providers unchanged, and none is read before
 * get runs.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Supplies account closure interactors from injected providers; it can only be built through create.
 */
public final class AccountClosureInteractorFactory implements Factory {
    /**
     * Each provider is read only inside get, and nothing is cached here, so whether instances are
     * shared depends on the providers themselves.
     */
    private final Provider<AccountApi> accountApi;
    private final Provider<ApiService> apiService;
    private final Provider<PaymentService> paymentService;
    private final Provider<NetworkPrecondition> networkPrecondition;
    private final Provider<ResourceResolver> resourceResolver;
    /**
     * Both scheduler providers are told apart only by their position in create and the
     * constructor.
     */
    private final Provider<Scheduler> uiScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<AnalyticsTracker> analyticsTracker;

    private AccountClosureInteractorFactory(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<PaymentService> paymentService, Provider<NetworkPrecondition> networkPrecondition, Provider<ResourceResolver> resourceResolver, Provider<Scheduler> uiScheduler, Provider<Scheduler> ioScheduler, Provider<AnalyticsTracker> analyticsTracker) {
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.paymentService = paymentService;
        this.networkPrecondition = networkPrecondition;
        this.resourceResolver = resourceResolver;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object get() {
        // Every call builds a new instance from the current provider values. Arguments follow
        // constructor order. Both scheduler providers share one type, so swapping ui and io would
        // still compile.
        return new AccountClosureInteractor(accountApi.get(), apiService.get(), paymentService.get(), networkPrecondition.get(), resourceResolver.get(), uiScheduler.get(), ioScheduler.get(), analyticsTracker.get());
    }

    /**
     * Arguments are stored as given, in this order. A null provider shows up as a
     * NullPointerException only when get runs.
     */
    public static AccountClosureInteractorFactory create(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<PaymentService> paymentService, Provider<NetworkPrecondition> networkPrecondition, Provider<ResourceResolver> resourceResolver, Provider<Scheduler> uiScheduler, Provider<Scheduler> ioScheduler, Provider<AnalyticsTracker> analyticsTracker) {
        return new AccountClosureInteractorFactory(accountApi, apiService, paymentService, networkPrecondition, resourceResolver, uiScheduler, ioScheduler, analyticsTracker);
    }
}
