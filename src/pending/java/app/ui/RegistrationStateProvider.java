package app.ui;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.Wq;
import app.ui.Yr;

/**
 * Each get() builds a new RewardsPresenter from the eight held dependencies. Nothing is cached
 * here.
 */
public final class RegistrationStateProvider implements Wq {
  private final Yr<BinderWrapper> binderWrapperProvider;

  private final Yr<PostMessageSink> postMessageSinkProvider;

  private final Yr<ResourceProvider> resourceProvider;

  private final Yr<RewardsConfig> rewardsConfigProvider;

  private final Yr<FeaturesToggle> featureFlagsProvider;

  private final Yr<Scheduler> ioSchedulerProvider;

  private final Yr<Scheduler> uiSchedulerProvider;

  private final Yr<CardRepository> cardRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private RegistrationStateProvider(
      Yr<BinderWrapper> binderWrapperProvider,
      Yr<PostMessageSink> postMessageSinkProvider,
      Yr<ResourceProvider> resourcesProvider,
      Yr<RewardsConfig> rewardsConfigProvider,
      Yr<FeaturesToggle> featureFlagsProvider,
      Yr<Scheduler> ioSchedulerProvider,
      Yr<Scheduler> uiSchedulerProvider,
      Yr<CardRepository> cardRepositoryProvider) {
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
    // Argument order must match the RewardsPresenter constructor. The io and ui schedulers share a
    // type, so swapping them would still compile.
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
   * Static factory. It takes its arguments in the same order as the constructor.
   */
  public static RegistrationStateProvider create(
      Yr<BinderWrapper> binderWrapperProvider,
      Yr<PostMessageSink> postMessageSinkProvider,
      Yr<ResourceProvider> resourcesProvider,
      Yr<RewardsConfig> rewardsConfigProvider,
      Yr<FeaturesToggle> featureFlagsProvider,
      Yr<Scheduler> ioSchedulerProvider,
      Yr<Scheduler> uiSchedulerProvider,
      Yr<CardRepository> cardRepositoryProvider) {
    return new RegistrationStateProvider(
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
