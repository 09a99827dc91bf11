/*
 * Dagger factory that builds a new CharityListPresenter on each get call from eight stored
 * providers. create only stores the providers. Each dependency is fetched from its provider at get
 * time, so each provider's own scoping decides whether two presenters share an instance.
 */
package app.ui;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class CharityListPresenterFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkPrecondition> networkPreconditionProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<FileStorage> fileStorageProvider;

  /**
   * Both scheduler providers have the same type, and only position separates them: ui is passed
   * sixth and io seventh. If the two arguments were swapped in create or get, the presenter would
   * receive the other scheduler, and the compiler could not catch it.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Private: instances come only through the static create.
   */
  private CharityListPresenterFactory(Provider<ApiService> apiServiceProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<HttpClient> httpClientProvider,
      Provider<FileStorage> fileStorageProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkPreconditionProvider = networkPreconditionProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.httpClientProvider = httpClientProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in the presenter constructor's parameter order. The result is typed
    // Object because the raw Factory interface is implemented.
    return new CharityListPresenter(apiServiceProvider.get(), networkPreconditionProvider.get(), resourceResolverProvider.get(), httpClientProvider.get(), fileStorageProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), analyticsTrackerProvider.get());
  }

  public static CharityListPresenterFactory create(Provider<ApiService> apiServiceProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<HttpClient> httpClientProvider,
      Provider<FileStorage> fileStorageProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CharityListPresenterFactory(apiServiceProvider, networkPreconditionProvider, resourceResolverProvider, httpClientProvider, fileStorageProvider, uiSchedulerProvider, ioSchedulerProvider, analyticsTrackerProvider);
  }
}
