/*
 * Dagger's factory for UciOtpUseCase keeps one provider per constructor argument, and get asks
 * each for its current object and passes the two in constructor order: OTP repository first, then
 * the UCI use case.
 */
package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UciOtpUseCase from providers.
 */
public final class UciOtpUseCase_Factory implements Factory<UciOtpUseCase> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  private final Provider<GetUciUseCase> uciRepositoryProvider;

  public UciOtpUseCase_Factory(Provider<OtpRepository> otpRepositoryProvider, Provider<GetUciUseCase> uciRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.uciRepositoryProvider = uciRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public final UciOtpUseCase get() {
    // This argument order must match UciOtpUseCase's constructor. Whether each provider hands back
    // a shared or a fresh object is up to that provider.
    return new UciOtpUseCase(otpRepositoryProvider.get(), uciRepositoryProvider.get());
  }

  /**
   * A static entry point for generated component code that only calls the constructor.
   */
  public static UciOtpUseCase_Factory create(Provider<OtpRepository> otpRepositoryProvider, Provider<GetUciUseCase> uciRepositoryProvider) {
    return new UciOtpUseCase_Factory(otpRepositoryProvider, uciRepositoryProvider);
  }
}
