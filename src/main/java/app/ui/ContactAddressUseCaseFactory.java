/*
 * Creates a new ContactAddressUseCase on every get() call, using four providers: a
 * MerchantPresenter, a NetworkPrecondition and two RxJava Schedulers.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ContactAddressUseCaseFactory implements Factory {
    private final Provider<MerchantPresenter> merchantPresenter;

    private final Provider<NetworkPrecondition> networkPrecondition;

    /**
     * The two Scheduler providers share one type, so only their position tells them apart.
     * firstScheduler must stay the use case's third constructor argument and secondScheduler the
     * fourth, or the work would run on the wrong schedulers.
     */
    private final Provider<Scheduler> firstScheduler;

    private final Provider<Scheduler> secondScheduler;

    private ContactAddressUseCaseFactory(Provider<MerchantPresenter> p, Provider<NetworkPrecondition> provider, Provider<Scheduler> p2, Provider<Scheduler> p3) {
        this.merchantPresenter = p;
        this.networkPrecondition = provider;
        this.firstScheduler = p2;
        this.secondScheduler = p3;
    }

    public static ContactAddressUseCaseFactory create(Provider<MerchantPresenter> p, Provider<NetworkPrecondition> provider, Provider<Scheduler> p2, Provider<Scheduler> p3) {
        return new ContactAddressUseCaseFactory(p, provider, p2, p3);
    }

    @Override
    public final Object get() {
        // The providers are resolved in field order on each call, so no instance is cached by this
        // factory.
        return new ContactAddressUseCase(this.merchantPresenter.get(), this.networkPrecondition.get(), this.firstScheduler.get(), this.secondScheduler.get());
    }
}
