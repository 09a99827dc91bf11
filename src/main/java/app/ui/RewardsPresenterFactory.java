/*
 * Dagger factory that builds a RewardsPresenter from eight providers. create stores the providers.
 * Each get call pulls a fresh value from every provider and constructs a new presenter, so no
 * instance is cached here and any scoping has to come from the caller.
 */
package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.Scheduler;

public final class RewardsPresenterFactory implements Factory {
  /**
   * The field names do not match their types; for example, binderWrapperProvider supplies the
   * ApiService. Go by the type.
   */
  private final Provider<ApiService> binderWrapperProvider;

  private final Provider<NetworkPrecondition> postMessageSinkProvider;

  private final Provider<ResourceResolver> resourceProvider;

  private final Provider<HttpClient> rewardsConfigProvider;

  private final Provider<FeaturesToggle> featureFlagsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AnalyticsTracker> cardRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private RewardsPresenterFactory(
      Provider<ApiService> binderWrapperProvider,
      Provider<NetworkPrecondition> postMessageSinkProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<HttpClient> rewardsConfigProvider,
      Provider<FeaturesToggle> featureFlagsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AnalyticsTracker> cardRepositoryProvider) {
    this.binderWrapperProvider = binderWrapperProvider;
    this.postMessageSinkProvider = postMessageSinkProvider;
    this.resourceProvider = resourcesProvider;
    this.rewardsConfigProvider = rewardsConfigProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public Object get() {
    // Arguments go in field order. The two Scheduler providers share a type, so swapping io and ui
    // would still compile; their position here is the only thing that keeps them apart.
    return new RewardsPresenter(
        binderWrapperProvider.get(),
        postMessageSinkProvider.get(),
        resourceProvider.get(),
        rewardsConfigProvider.get(),
        featureFlagsProvider.get(),
        ioSchedulerProvider.get(),
        uiSchedulerProvider.get(),
        cardRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor stores them.
   */
  public static RewardsPresenterFactory create(
      Provider<ApiService> binderWrapperProvider,
      Provider<NetworkPrecondition> postMessageSinkProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<HttpClient> rewardsConfigProvider,
      Provider<FeaturesToggle> featureFlagsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<AnalyticsTracker> cardRepositoryProvider) {
    return new RewardsPresenterFactory(
        binderWrapperProvider,
        postMessageSinkProvider,
        resourcesProvider,
        rewardsConfigProvider,
        featureFlagsProvider,
        ioSchedulerProvider,
        uiSchedulerProvider,
        cardRepositoryProvider);
  }
}
