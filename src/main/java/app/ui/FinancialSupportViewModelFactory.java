/*
 * Dagger factory that creates a new FinancialSupportViewModel on each get call and pulls all five
 * dependencies from their providers at that moment. Instances come only from the static create,
 * because the constructor is private.
 */
package app.ui;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class FinancialSupportViewModelFactory implements Factory {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkPrecondition> networkPreconditionProvider;

  /**
   * The ui and io scheduler providers share one type, so only argument position tells them apart
   * in create, in the constructor and in the view model call.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private FinancialSupportViewModelFactory(Provider<ApiService> apiServiceProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkPreconditionProvider = networkPreconditionProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final Object get() {
    // Returned as Object because the raw Factory interface is implemented; a fresh view model is
    // built every time.
    return new FinancialSupportViewModel(apiServiceProvider.get(), networkPreconditionProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), analyticsTrackerProvider.get());
  }

  public static FinancialSupportViewModelFactory create(Provider<ApiService> apiServiceProvider,
      Provider<NetworkPrecondition> networkPreconditionProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FinancialSupportViewModelFactory(apiServiceProvider, networkPreconditionProvider, uiSchedulerProvider, ioSchedulerProvider, analyticsTrackerProvider);
  }
}
