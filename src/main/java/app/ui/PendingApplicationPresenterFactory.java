/*
 * A Dagger factory that builds a new PendingApplicationPresenter on every get call, taking each
 * dependency from its provider at that moment. The constructor is private, so create is the only
 * way to make the factory.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class PendingApplicationPresenterFactory implements Factory {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    private PendingApplicationPresenterFactory(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    public static PendingApplicationPresenterFactory create(Provider<ApiService> apiServiceProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
        return new PendingApplicationPresenterFactory(apiServiceProvider, networkPreconditionProvider, ioSchedulerProvider, uiSchedulerProvider);
    }

    @Override
    public final Object get() {
        // The providers are asked again on every call, so whether presenters share a service or
        // scheduler depends on how those providers are scoped.
        ApiService apiService = this.apiServiceProvider.get();
        NetworkPrecondition networkPrecondition = this.networkPreconditionProvider.get();
        Scheduler scheduler = this.ioSchedulerProvider.get();
        // The arguments follow the presenter constructor's order: service, precondition, io
        // scheduler, ui scheduler.
        return new PendingApplicationPresenter(apiService, networkPrecondition, scheduler, this.uiSchedulerProvider.get());
    }
}
