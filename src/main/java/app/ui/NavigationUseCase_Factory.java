/*
 * Dagger factory typed to NavigationUseCase, so get() returns it without a cast: it resolves the
 * OtpRepository provider, then the AccountApi provider, and passes both to the use case's
 * constructor in that order.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NavigationUseCase from providers.
 */
public final class NavigationUseCase_Factory implements Factory<NavigationUseCase> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Public, so callers may construct it directly as well as through create().
   */
  public NavigationUseCase_Factory(Provider<OtpRepository> otpRepositoryProvider, Provider<AccountApi> accountApiProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
  }

  /**
   * Returns a new use case on every call, never a cached one.
   */
  @Override
  public final NavigationUseCase get() {
    return new NavigationUseCase(otpRepositoryProvider.get(), accountApiProvider.get());
  }

  public static NavigationUseCase_Factory create(Provider<OtpRepository> otpRepositoryProvider, Provider<AccountApi> accountApiProvider) {
    return new NavigationUseCase_Factory(otpRepositoryProvider, accountApiProvider);
  }
}
