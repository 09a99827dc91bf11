/*
 * Dagger factory that builds a new contact details view model on every get, pulling the network
 * precondition and both schedulers from their providers at that moment. Instances come only from
 * the static create method, since the constructor is private.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ContactDetailsViewModelFactory implements Factory {
    private final Provider<Scheduler> uiSchedulerProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<NetworkPrecondition> preconditionProvider;

    private ContactDetailsViewModelFactory(Provider<NetworkPrecondition> preconditionProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.preconditionProvider = preconditionProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    public static ContactDetailsViewModelFactory create(Provider<NetworkPrecondition> preconditionProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        return new ContactDetailsViewModelFactory(preconditionProvider, uiSchedulerProvider, ioSchedulerProvider);
    }

    @Override
    public final Object get() {
        // Every call asks each provider again, so no view model is shared between calls; here the
        // ui scheduler is passed before the io scheduler.
        return new ContactDetailsViewModel((NetworkPrecondition) this.preconditionProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (Scheduler) this.ioSchedulerProvider.get());
    }
}
