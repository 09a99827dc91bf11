/*
 * Dagger factory that builds a LoginInteractor from three providers. Each get() pulls one value
 * from every provider and passes them to newInstance, which calls the constructor, while create
 * wraps the providers into a factory. Whether the collaborators are shared or fresh depends on how
 * the providers are scoped, not on this class.
 */
package au.com.dorvevik.android.features.login;

import app.ui.AccountsSummaryRepository;
import dagger.internal.Factory;
import app.ui.HttpClient;
import app.ui.InstalmentRepository;
import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<HttpClient> communicatorProvider;

  private final Provider<AccountsSummaryRepository> accountsSummaryRepositoryProvider;

  private final Provider<InstalmentRepository> instalmentPlansRepositoryProvider;

  public LoginInteractor_Factory(Provider<HttpClient> communicatorProvider,
      Provider<AccountsSummaryRepository> accountsSummaryRepositoryProvider,
      Provider<InstalmentRepository> instalmentPlansRepositoryProvider) {
    this.communicatorProvider = communicatorProvider;
    this.accountsSummaryRepositoryProvider = accountsSummaryRepositoryProvider;
    this.instalmentPlansRepositoryProvider = instalmentPlansRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    // Each call queries every provider again, and the argument order must match the
    // LoginInteractor constructor.
    return newInstance(communicatorProvider.get(), accountsSummaryRepositoryProvider.get(), instalmentPlansRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(
      Provider<HttpClient> communicatorProvider,
      Provider<AccountsSummaryRepository> accountsSummaryRepositoryProvider,
      Provider<InstalmentRepository> instalmentPlansRepositoryProvider) {
    return new LoginInteractor_Factory(communicatorProvider, accountsSummaryRepositoryProvider, instalmentPlansRepositoryProvider);
  }

  /**
   * Being static, it lets callers build the interactor from plain values without any providers.
   */
  public static LoginInteractor newInstance(HttpClient communicator,
      AccountsSummaryRepository accountsSummaryRepository,
      InstalmentRepository instalmentPlansRepository) {
    return new LoginInteractor(communicator, accountsSummaryRepository, instalmentPlansRepository);
  }
}
