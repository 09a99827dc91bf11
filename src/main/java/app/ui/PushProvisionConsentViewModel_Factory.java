/*
 * A Dagger factory: it holds three providers, and get draws one value from each to build the view
 * model in constructor order; create is the static entry point that wraps the same providers.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PushProvisionConsentViewModel from providers.
 */
public final class PushProvisionConsentViewModel_Factory implements Factory<PushProvisionConsentViewModel> {
  private final Provider<ApiHolder> apiHolderProvider;

  private final Provider<GetUciUseCase> uciRepositoryProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker, the view model's third argument.
   */
  private final Provider<AnalyticsTracker> cardRepositoryProvider;

  public PushProvisionConsentViewModel_Factory(Provider<ApiHolder> apiHolderProvider, Provider<GetUciUseCase> uciRepositoryProvider, Provider<AnalyticsTracker> cardRepositoryProvider) {
    this.apiHolderProvider = apiHolderProvider;
    this.uciRepositoryProvider = uciRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public final PushProvisionConsentViewModel get() {
    // Each provider is queried again on every call, so whether view models share arguments depends
    // on how those providers are bound.
    return new PushProvisionConsentViewModel(apiHolderProvider.get(), uciRepositoryProvider.get(), cardRepositoryProvider.get());
  }

  public static PushProvisionConsentViewModel_Factory create(Provider<ApiHolder> apiHolderProvider, Provider<GetUciUseCase> uciRepositoryProvider, Provider<AnalyticsTracker> cardRepositoryProvider) {
    return new PushProvisionConsentViewModel_Factory(apiHolderProvider, uciRepositoryProvider, cardRepositoryProvider);
  }
}
