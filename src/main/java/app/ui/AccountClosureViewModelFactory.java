/*
 * Dagger factory that holds one Provider for each constructor argument of AccountClosureViewModel.
 * Each call to get asks every provider for a value and builds a new view model from them.
 * Instances come only from create, because the constructor is private. The providers are stored
 * unresolved, so dependencies are fetched again on each get.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class AccountClosureViewModelFactory implements Factory {
    private final Provider<AccountApi> accountApi;
    private final Provider<ApiService> apiService;
    private final Provider<NetworkPrecondition> networkPrecondition;
    private final Provider<Scheduler> uiScheduler;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<AnalyticsTracker> analyticsTracker;
    
    private AccountClosureViewModelFactory(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> uiScheduler, Provider<Scheduler> ioScheduler, Provider<AnalyticsTracker> analyticsTracker) {
        this.accountApi = accountApi;
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object get() {
        // Argument order matters: the ui scheduler goes before the io scheduler, matching the
        // constructor's named parameters.
        return new AccountClosureViewModel(accountApi.get(), apiService.get(), networkPrecondition.get(), uiScheduler.get(), ioScheduler.get(), analyticsTracker.get());
    }
    
    public static AccountClosureViewModelFactory create(Provider<AccountApi> accountApi, Provider<ApiService> apiService, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> uiScheduler, Provider<Scheduler> ioScheduler, Provider<AnalyticsTracker> analyticsTracker) {
        return new AccountClosureViewModelFactory(accountApi, apiService, networkPrecondition, uiScheduler, ioScheduler, analyticsTracker);
    }
}
