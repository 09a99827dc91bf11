package au.com.dorvevik.android.features.account.menu.limit;

import app.ui.AnalyticsTracker;
import app.Communicator;
import app.InstanceFactory;
import app.InstanceProvider;

/**
 * Builds a new PaymentLimitInteractor on every get(). Nothing is cached here.
 */
public final class PaymentLimitInteractor_Factory implements InstanceFactory<PaymentLimitInteractor> {

    private final InstanceProvider<Communicator> communicatorProvider;
    private final InstanceProvider<AnalyticsTracker> omnitureServiceProvider;

    public PaymentLimitInteractor_Factory(InstanceProvider<Communicator> communicatorProvider,
            InstanceProvider<AnalyticsTracker> omnitureServiceProvider) {
        this.communicatorProvider = communicatorProvider;
        this.omnitureServiceProvider = omnitureServiceProvider;
    }

    @Override
    public PaymentLimitInteractor get() {
        // Each provider is resolved at get() time, not when the factory is constructed.
        return newInstance(communicatorProvider.get(), omnitureServiceProvider.get());
    }

    /**
     * Static creation path. It is equivalent to calling the constructor.
     */
    public static PaymentLimitInteractor_Factory create(InstanceProvider<Communicator> communicatorProvider,
            InstanceProvider<AnalyticsTracker> omnitureServiceProvider) {
        return new PaymentLimitInteractor_Factory(communicatorProvider, omnitureServiceProvider);
    }

    /**
     * Builds the interactor from dependencies that have already been resolved.
     */
    public static PaymentLimitInteractor newInstance(Communicator communicator, AnalyticsTracker omnitureService) {
        return new PaymentLimitInteractor(communicator, omnitureService);
    }
}
