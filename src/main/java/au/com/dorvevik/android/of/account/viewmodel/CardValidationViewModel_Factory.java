/*
 * Dagger factory for CardValidationViewModel: get reads a CardsRepository from the provider and
 * builds a fresh view model on each call.
 */
package au.com.dorvevik.android.of.account.viewmodel;

import app.ui.CardsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardValidationViewModel_Factory implements Factory<CardValidationViewModel> {
  private final Provider<CardsRepository> cardHelperProvider;

  public CardValidationViewModel_Factory(Provider<CardsRepository> cardHelperProvider) {
    this.cardHelperProvider = cardHelperProvider;
  }

  @Override
  public CardValidationViewModel get() {
    return newInstance(cardHelperProvider.get());
  }

  public static CardValidationViewModel_Factory create(
      Provider<CardsRepository> cardHelperProvider) {
    return new CardValidationViewModel_Factory(cardHelperProvider);
  }

  /**
   * Builds the view model from a repository directly, with no provider; get delegates here.
   */
  public static CardValidationViewModel newInstance(CardsRepository cardHelper) {
    return new CardValidationViewModel(cardHelper);
  }
}
