/*
 * Dagger-style factory that builds a new AccountDetailsPresenter each time get is called, taking
 * one value from each of its five providers. create and the private constructor only store the
 * providers. Nothing is resolved until get runs, so a failing provider shows up there and not at
 * creation.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class AccountDetailsPresenterFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    /**
     * Only position tells the two scheduler providers apart. The first is passed as the
     * presenter's fourth constructor argument and the second as its fifth.
     */
    private final Provider<Scheduler> firstSchedulerProvider;
    private final Provider<Scheduler> secondSchedulerProvider;

    private AccountDetailsPresenterFactory(Provider<AccountApi> accountApiProvider, Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
        this.accountApiProvider = accountApiProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.firstSchedulerProvider = firstSchedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
    }

    public static AccountDetailsPresenterFactory create(Provider<AccountApi> firstProvider, Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
        return new AccountDetailsPresenterFactory(firstProvider, apiServiceProvider, networkPreconditionProvider, firstSchedulerProvider, secondSchedulerProvider);
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call returns a distinct presenter and calls each provider's
        // get once.
        return new AccountDetailsPresenter(this.accountApiProvider.get(), this.apiServiceProvider.get(), this.networkPreconditionProvider.get(), this.firstSchedulerProvider.get(), this.secondSchedulerProvider.get());
    }
}
