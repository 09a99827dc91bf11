/*
 * Supplies OtpDetailsUseCase instances to the dependency graph. create() or the constructor stores
 * the two providers, and get() pulls one OtpRepository and one GetUciUseCase from them to build
 * each use case.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OtpDetailsUseCase from providers.
 */
public final class OtpDetailsUseCase_Factory implements Factory<OtpDetailsUseCase> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<GetUciUseCase> uciRepositoryProvider;

  public OtpDetailsUseCase_Factory(Provider<OtpRepository> otpRepositoryProvider, Provider<GetUciUseCase> uciRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.uciRepositoryProvider = uciRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public final OtpDetailsUseCase get() {
    return new OtpDetailsUseCase(otpRepositoryProvider.get(), uciRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; neither provider is read until get().
   */
  public static OtpDetailsUseCase_Factory create(Provider<OtpRepository> otpRepositoryProvider, Provider<GetUciUseCase> uciRepositoryProvider) {
    return new OtpDetailsUseCase_Factory(otpRepositoryProvider, uciRepositoryProvider);
  }
}
