/*
 * Dagger factory that builds a RegistrationViewModel from an analytics tracker and a registration
 * repository. create stores the two providers, and each get call asks both providers for an
 * instance and returns a new view model, so nothing is cached here. Whether the dependencies
 * themselves are shared depends on their providers.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RegistrationViewModelFactory implements Factory {
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<RegistrationRepository> registrationRepository;

    private RegistrationViewModelFactory(Provider<AnalyticsTracker> analyticsTracker,
                                  Provider<RegistrationRepository> registrationRepository) {
        this.analyticsTracker = analyticsTracker;
        this.registrationRepository = registrationRepository;
    }

    public static RegistrationViewModelFactory create(Provider<AnalyticsTracker> analyticsTracker,
                                               Provider<RegistrationRepository> registrationRepository) {
        return new RegistrationViewModelFactory(analyticsTracker, registrationRepository);
    }

    @Override
    public final Object get() {
        return new RegistrationViewModel(analyticsTracker.get(), registrationRepository.get());
    }
}
