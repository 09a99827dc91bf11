/*
 * Supplies AccountsSummaryRepository instances to the dependency graph. create() wraps the three
 * providers, and get() takes one value from each and passes them to newInstance. Repeated get()
 * calls give separate repositories, though they may share a dependency if a provider hands back
 * the same object.
 */
package app.ui;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds an AccountsSummaryRepository from providers on every get(), as Dagger's processor writes
 * the factory of an @Inject constructor.
 */
public final class AccountsSummaryRepository_Factory implements Factory<AccountsSummaryRepository> {
  private final Provider<ApiRequest> apiRequestProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountsSummaryRepository_Factory(Provider<ApiRequest> apiRequestProvider,
      Provider<AccountApi> accountApiProvider, Provider<Scheduler> schedulerProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.accountApiProvider = accountApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AccountsSummaryRepository get() {
    // The providers are read in constructor order (API request, account API, scheduler);
    // reordering them would break the call.
    return newInstance(apiRequestProvider.get(), accountApiProvider.get(), schedulerProvider.get());
  }

  public static AccountsSummaryRepository_Factory create(Provider<ApiRequest> apiRequestProvider,
      Provider<AccountApi> accountApiProvider, Provider<Scheduler> schedulerProvider) {
    return new AccountsSummaryRepository_Factory(apiRequestProvider, accountApiProvider, schedulerProvider);
  }

  /**
   * Lets a caller that already holds the three values build a repository without any providers.
   */
  public static AccountsSummaryRepository newInstance(ApiRequest apiRequest, AccountApi accountApi,
      Scheduler scheduler) {
    return new AccountsSummaryRepository(apiRequest, accountApi, scheduler);
  }
}
