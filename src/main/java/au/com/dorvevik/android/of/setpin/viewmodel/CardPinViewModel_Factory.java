/*
 * Builds CardPinViewModel instances for the dependency-injection framework. Both dependencies are
 * resolved from providers each time get is called, so each call yields a new view model.
 */
package au.com.dorvevik.android.of.setpin.viewmodel;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;

import app.ui.CardsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardPinViewModel_Factory implements Factory<CardPinViewModel> {
  private final Provider<CardsRepository> cardHelperProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  public CardPinViewModel_Factory(Provider<CardsRepository> cardHelperProvider, Provider<FeaturesToggle> featureToggleProvider) {
    this.cardHelperProvider = cardHelperProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public final CardPinViewModel get() {
    // The providers are queried in constructor-argument order: the repository first, then the
    // toggle.
    return newInstance(cardHelperProvider.get(), featureToggleProvider.get());
  }

  public static CardPinViewModel_Factory create(Provider<CardsRepository> cardHelperProvider, Provider<FeaturesToggle> featureToggleProvider) {
    return new CardPinViewModel_Factory(cardHelperProvider, featureToggleProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved; get delegates
   * here after calling both providers.
   */
  public static CardPinViewModel newInstance(CardsRepository cardHelper, FeaturesToggle featureToggle) {
    return new CardPinViewModel(cardHelper, featureToggle);
  }
}
