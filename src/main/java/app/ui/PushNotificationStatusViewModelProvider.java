/*
 * Dagger factory that builds a new PushNotificationStatusViewModel on each get call from nine
 * stored providers. It holds the providers themselves, not their values. Every dependency is
 * therefore fetched again for each view model. Whether two view models share an object depends on
 * how each provider is scoped. Instances can only come from create, because the constructor is
 * private.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class PushNotificationStatusViewModelProvider
    implements Factory
{
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<FingerprintAuthenticator> fingerprintProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<AccountStatusChecker> statusCheckerProvider;
    private final Provider<FeaturesToggle> featuresToggleProvider;
    private final Provider<NetworkPrecondition> networkPreconditionProvider;
    /**
     * The IO and main providers have the same type, Scheduler, and are told apart only by
     * position. Swapping them in create would still compile but pass each scheduler into the
     * other's slot.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    private PushNotificationStatusViewModelProvider( Provider<ApiService> apiServiceProvider, Provider<AccountApi> accountApiProvider, Provider<FingerprintAuthenticator> fingerprintProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AccountStatusChecker> statusCheckerProvider, Provider<FeaturesToggle> featuresToggleProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider )
    {
        super();
        this.apiServiceProvider = apiServiceProvider;
        this.accountApiProvider = accountApiProvider;
        this.fingerprintProvider = fingerprintProvider;
        this.analyticsProvider = analyticsProvider;
        this.statusCheckerProvider = statusCheckerProvider;
        this.featuresToggleProvider = featuresToggleProvider;
        this.networkPreconditionProvider = networkPreconditionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    public static PushNotificationStatusViewModelProvider create( Provider<ApiService> apiServiceProvider, Provider<AccountApi> accountApiProvider, Provider<FingerprintAuthenticator> fingerprintProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<AccountStatusChecker> statusCheckerProvider, Provider<FeaturesToggle> featuresToggleProvider, Provider<NetworkPrecondition> networkPreconditionProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider )
    {
        return new PushNotificationStatusViewModelProvider( apiServiceProvider, accountApiProvider, fingerprintProvider, analyticsProvider, statusCheckerProvider, featuresToggleProvider, networkPreconditionProvider, ioSchedulerProvider, mainSchedulerProvider );
    }

    @Override
    public Object get()
    {
        // Every provider is resolved again on each call. The argument order here must match the
        // view model constructor's parameter order.
        return new PushNotificationStatusViewModel( this.apiServiceProvider.get(), this.accountApiProvider.get(), this.fingerprintProvider.get(), this.analyticsProvider.get(), this.statusCheckerProvider.get(), this.featuresToggleProvider.get(), this.networkPreconditionProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get() );
    }
}
