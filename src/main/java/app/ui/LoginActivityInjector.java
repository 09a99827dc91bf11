/*
 * Static setters that write dependencies straight into fields of a LoginActivity, one field per
 * method, with no checks: a null argument is stored as given, and the calls may come in any order.
 * LoginActivity is in another package, so each target field must be public for these assignments
 * to compile.
 */
package app.ui;

import au.com.dorvevik.android.features.login.LoginPresenter;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.ui.LoginActivity;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

public final class LoginActivityInjector {
  /**
   * Injecting again replaces the earlier value; nothing keeps the previous reference.
   */
  public static void injectCardsRepository(LoginActivity instance, CardsRepository cardHelper) {
    instance.cardHelper = cardHelper;
  }

  public static void injectFingerprintAuthenticator(LoginActivity instance,
      FingerprintAuthenticator mFingerprintHelper) {
    instance.mFingerprintHelper = mFingerprintHelper;
  }

  public static void injectOfferHelper(LoginActivity instance, OfferHelper offerHelper) {
    instance.offerHelper = offerHelper;
  }

  /**
   * Each method only writes the one field and calls nothing on the activity, so it can run before
   * the activity is otherwise set up.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPortfolioRepository(LoginActivity instance,
      PortfolioRepository accountHelper) {
    instance.accountHelper = accountHelper;
  }

  public static void injectFlavourUiManager(LoginActivity instance,
      FlavourUiManager flavourUiManager) {
    instance.flavourUiManager = flavourUiManager;
  }

  public static void injectCertificateKeyStore(LoginActivity instance,
      CertificateKeyStore keyStoreHelper) {
    instance.keyStoreHelper = keyStoreHelper;
  }

  public static void injectSlideMenuDao(LoginActivity instance,
      InsuranceCategoriesPresenter slideMenuDao) {
    instance.slideMenuDao = slideMenuDao;
  }

  public static void injectFeaturesToggle(LoginActivity instance,
      FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectAnalyticsTracker(LoginActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
