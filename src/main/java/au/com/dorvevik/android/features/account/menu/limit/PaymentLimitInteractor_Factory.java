/*
 * Dagger factory that creates PaymentLimitInteractor instances from a network client provider and
 * an analytics provider.
 */
package au.com.dorvevik.android.features.account.menu.limit;

import app.ui.AnalyticsTracker;
import app.ui.HttpClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentLimitInteractor_Factory implements Factory<PaymentLimitInteractor> {

    private final Provider<HttpClient> communicatorProvider;
    private final Provider<AnalyticsTracker> omnitureServiceProvider;

    public PaymentLimitInteractor_Factory(Provider<HttpClient> communicatorProvider,
            Provider<AnalyticsTracker> omnitureServiceProvider) {
        this.communicatorProvider = communicatorProvider;
        this.omnitureServiceProvider = omnitureServiceProvider;
    }

    @Override
    public PaymentLimitInteractor get() {
        // Calls both providers on every get() and builds a new interactor each time. Whether the
        // dependencies are shared depends on what the providers return.
        return newInstance(communicatorProvider.get(), omnitureServiceProvider.get());
    }

    public static PaymentLimitInteractor_Factory create(Provider<HttpClient> communicatorProvider,
            Provider<AnalyticsTracker> omnitureServiceProvider) {
        return new PaymentLimitInteractor_Factory(communicatorProvider, omnitureServiceProvider);
    }

    /**
     * Direct construction path that skips the providers, for callers that already hold both
     * dependencies.
     */
    public static PaymentLimitInteractor newInstance(HttpClient communicator, AnalyticsTracker omnitureService) {
        return new PaymentLimitInteractor(communicator, omnitureService);
    }
}
