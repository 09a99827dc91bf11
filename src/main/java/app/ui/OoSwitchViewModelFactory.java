package app.ui;

import javax.inject.Provider;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

/**
 * Dagger factory that builds a new OoSwitchViewModel on each get() from seven providers, calling
 * each provider's get() at that moment. The private constructor leaves create() as the only way to
 * make one, and the providers are its only state.
 */
public final class OoSwitchViewModelFactory implements Factory {
  private final Provider<ApiService> apiService;

  private final Provider<NetworkPrecondition> networkPrecondition;

  private final Provider<ResourceResolver> resourceResolver;

  private final Provider<HttpClient> httpClient;

  private final Provider<Scheduler> subscribeScheduler;

  private final Provider<Scheduler> observeScheduler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private OoSwitchViewModelFactory(Provider<ApiService> apiService, Provider<NetworkPrecondition> networkPrecondition,
      Provider<ResourceResolver> resourceResolver, Provider<HttpClient> httpClient,
      Provider<Scheduler> subscribeScheduler, Provider<Scheduler> observeScheduler,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.apiService = apiService;
    this.networkPrecondition = networkPrecondition;
    this.resourceResolver = resourceResolver;
    this.httpClient = httpClient;
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public final Object get() {
    // Seven arguments in the order the OoSwitchViewModel constructor takes them. The two Scheduler
    // providers share a type, so swapping subscribe and observe would still compile.
    return new OoSwitchViewModel(apiService.get(), networkPrecondition.get(), resourceResolver.get(), httpClient.get(), subscribeScheduler.get(), observeScheduler.get(), analyticsTracker.get());
  }

  public static OoSwitchViewModelFactory create(Provider<ApiService> apiService,
      Provider<NetworkPrecondition> networkPrecondition, Provider<ResourceResolver> resourceResolver,
      Provider<HttpClient> httpClient, Provider<Scheduler> subscribeScheduler,
      Provider<Scheduler> observeScheduler, Provider<AnalyticsTracker> analyticsTracker) {
    return new OoSwitchViewModelFactory(apiService, networkPrecondition, resourceResolver, httpClient, subscribeScheduler, observeScheduler, analyticsTracker);
  }
}
