package app.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetUciUseCase from providers.
 */
public final class GetUciUseCase_Factory implements Factory<GetUciUseCase> {
  private final Provider<OtpRepository> otpRepositoryProvider;

  public GetUciUseCase_Factory(Provider<OtpRepository> otpRepositoryProvider) {
    this.otpRepositoryProvider = otpRepositoryProvider;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public final GetUciUseCase get() {
    return new GetUciUseCase(otpRepositoryProvider.get());
  }

  public static GetUciUseCase_Factory create(Provider<OtpRepository> otpRepositoryProvider) {
    return new GetUciUseCase_Factory(otpRepositoryProvider);
  }
}
