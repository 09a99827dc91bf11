/*
 * Dagger factory for CardAutoPayViewModel: get reads a PortfolioRepository from the provider and
 * builds a fresh view model on each call.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import app.ui.PortfolioRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardAutoPayViewModel_Factory implements Factory<CardAutoPayViewModel> {
  private final Provider<PortfolioRepository> accountHelperProvider;

  public CardAutoPayViewModel_Factory(Provider<PortfolioRepository> accountHelperProvider) {
    this.accountHelperProvider = accountHelperProvider;
  }

  @Override
  public CardAutoPayViewModel get() {
    return newInstance(accountHelperProvider.get());
  }

  public static CardAutoPayViewModel_Factory create(
      Provider<PortfolioRepository> accountHelperProvider) {
    return new CardAutoPayViewModel_Factory(accountHelperProvider);
  }

  /**
   * Builds the view model directly from a repository, with no provider; get delegates here.
   */
  public static CardAutoPayViewModel newInstance(PortfolioRepository accountHelper) {
    return new CardAutoPayViewModel(accountHelper);
  }
}
