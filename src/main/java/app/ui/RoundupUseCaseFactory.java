/*
 * Builds RoundupUseCase instances for Dagger. create stores five providers, and the private
 * constructor leaves create as the only entry point. Each get call asks every provider again and
 * constructs a new use case, so nothing is cached here.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class RoundupUseCaseFactory implements Factory {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    private RoundupUseCaseFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<AccountApi> accountApiProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.accountApiProvider = accountApiProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow RoundupUseCase's constructor order. The ui and io providers share the
        // type Provider<Scheduler>, so swapping them compiles but runs work on the wrong
        // scheduler.
        return new RoundupUseCase(this.apiServiceProvider.get(), this.networkPreconditionProvider.get(), this.accountApiProvider.get(), this.uiSchedulerProvider.get(), this.ioSchedulerProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor, ui before io.
     */
    public static RoundupUseCaseFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<AccountApi> accountApiProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        return new RoundupUseCaseFactory(apiServiceProvider, networkPreconditionProvider, accountApiProvider, uiSchedulerProvider, ioSchedulerProvider);
    }
}
