/*
 * Dagger factory for NotificationPreferences: create() is the only way in, as the constructor is
 * private, and it stores the six providers; get() resolves each one on every call and hands the
 * results to the constructor. The fields are final, so nothing changes between calls.
 */
package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Injection factory: each get() builds a new NotificationPreferences, taking a fresh value from
 * each of the six providers.
 */
public final class NotificationPreferencesFactory implements Factory {
    private final Provider<ApiService> apiService;
    private final Provider<NetworkPrecondition> networkPrecondition;
    /**
     * Both scheduler providers share one type; mainScheduler follows ioScheduler in every
     * parameter list, and only the names and that position tell them apart.
     */
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<AnalyticsTracker> analyticsTracker;
    private final Provider<AccountApi> accountApi;

    /**
     * Parameter order matches the field and create() order; keep all three aligned with the
     * NotificationPreferences constructor.
     */
    private NotificationPreferencesFactory(Provider<ApiService> apiService, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<AnalyticsTracker> analyticsTracker, Provider<AccountApi> accountApi) {
        this.apiService = apiService;
        this.networkPrecondition = networkPrecondition;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analyticsTracker = analyticsTracker;
        this.accountApi = accountApi;
    }

    @Override
    public final Object get() {
        // Argument order must match the NotificationPreferences constructor; both schedulers share
        // a type, so swapping io and main would still compile.
        return new NotificationPreferences((ApiService) this.apiService.get(), (NetworkPrecondition) this.networkPrecondition.get(), (Scheduler) this.ioScheduler.get(), (Scheduler) this.mainScheduler.get(), (AnalyticsTracker) this.analyticsTracker.get(), (AccountApi) this.accountApi.get());
    }

    /**
     * Passes the providers through unchanged; none of them is resolved until get() runs.
     */
    public static NotificationPreferencesFactory create(Provider<ApiService> apiService, Provider<NetworkPrecondition> networkPrecondition, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler, Provider<AnalyticsTracker> analyticsTracker, Provider<AccountApi> accountApi) {
        return new NotificationPreferencesFactory(apiService, networkPrecondition, ioScheduler, mainScheduler, analyticsTracker, accountApi);
    }
}
