package app.ui;

/**
 * get() builds a new RegistrationViewModel on every call. It uses whatever tracker and repository
 * the providers return at that moment.
 */
public final class CardRepositoryFactory implements ObjectFactory {
    private final InstanceProvider<AnalyticsTracker> analyticsTracker;
    private final InstanceProvider<RegistrationRepository> registrationRepository;

    private CardRepositoryFactory(InstanceProvider<AnalyticsTracker> analyticsTracker,
                                  InstanceProvider<RegistrationRepository> registrationRepository) {
        this.analyticsTracker = analyticsTracker;
        this.registrationRepository = registrationRepository;
    }

    /**
     * The only way to obtain an instance, because the constructor is private.
     */
    public static CardRepositoryFactory create(InstanceProvider<AnalyticsTracker> analyticsTracker,
                                               InstanceProvider<RegistrationRepository> registrationRepository) {
        return new CardRepositoryFactory(analyticsTracker, registrationRepository);
    }

    @Override
    public final Object get() {
        return new RegistrationViewModel(analyticsTracker.get(), registrationRepository.get());
    }
}
