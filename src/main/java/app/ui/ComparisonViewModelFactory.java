/*
 * Dagger factory that makes a new ComparisonViewModel on each get() from five providers, asking
 * every one of them for its current value at that moment. The private constructor leaves create()
 * as the only way to build it.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ComparisonViewModelFactory implements Factory {
    private final Provider<ApiService> apiService;

    private final Provider<AccountApi> accountApi;

    private final Provider<NetworkPrecondition> networkPrecondition;

    private final Provider<Scheduler> subscribeScheduler;

    private final Provider<Scheduler> observeScheduler;

    private ComparisonViewModelFactory(Provider<ApiService> apiService, Provider<AccountApi> accountApi,
                      Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> subscribeScheduler,
                      Provider<Scheduler> observeScheduler) {
        this.apiService = apiService;
        this.accountApi = accountApi;
        this.networkPrecondition = networkPrecondition;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public final Object get() {
        // Argument order must match the ComparisonViewModel constructor. Both scheduler providers
        // are of type Scheduler, so swapping subscribe and observe would still compile.
        return new ComparisonViewModel(apiService.get(), accountApi.get(), networkPrecondition.get(), subscribeScheduler.get(), observeScheduler.get());
    }

    public static ComparisonViewModelFactory create(Provider<ApiService> apiService, Provider<AccountApi> accountApi,
                                   Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> subscribeScheduler,
                                   Provider<Scheduler> observeScheduler) {
        return new ComparisonViewModelFactory(apiService, accountApi, networkPrecondition, subscribeScheduler, observeScheduler);
    }
}
