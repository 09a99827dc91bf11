/*
 * Static setters, one per dependency, each storing the given object straight into one field of a
 * dashboard activity and touching nothing else. None reads another field, so they can run in any
 * order, but each field stays unset until its setter runs. No setter checks for null; a null
 * argument is stored as given.
 */
package app.ui;

import au.com.dorvevik.android.features.dashboard.DashboardActivity;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.OfferHelper;
import dagger.MembersInjector;

/** Injects dependencies into Activity fields. */
public final class DashboardActivityInjector {
  public static void injectAccountHelper(final DashboardActivity instance, final PortfolioRepository mAccountHelper) {
    // The portfolio repository goes into the field named mAccountHelper.
    instance.mAccountHelper = mAccountHelper;
  }

  public static void injectCardHelper(final DashboardActivity instance, final CardsRepository cardHelper) {
    instance.cardHelper = cardHelper;
  }

  public static void injectAddressBookHelper(final DashboardActivity instance,
      final EligibleAccountManager addressBookHelper) {
    // The field named addressBookHelper holds an eligible account manager.
    instance.addressBookHelper = addressBookHelper;
  }

  public static void injectEverydayRoundUpHelper(final DashboardActivity instance,
      final RoundUpAccounts everydayRoundUpHelper) {
    instance.everydayRoundUpHelper = everydayRoundUpHelper;
  }

  public static void injectCommunicator(final DashboardActivity instance, final HttpClient communicator) {
    instance.communicator = communicator;
  }

  public static void injectOfferHelper(final DashboardActivity instance, final OfferHelper offerHelper) {
    instance.offerHelper = offerHelper;
  }

  public static void injectPresenter(final DashboardActivity instance, final KycPresenter presenter) {
    // The activity's presenter field takes the KYC presenter defined in this package.
    instance.presenter = presenter;
  }

  public static void injectResourceMapper(final DashboardActivity instance, final ResourceResolver resourceMapper) {
    instance.resourceMapper = resourceMapper;
  }

  public static void injectSlideMenuPresenter(final DashboardActivity instance,
      final AccountSummaryPresenter slideMenuPresenter) {
    // slideMenuPresenter gets an account summary presenter, while slideMenuDao below gets an
    // insurance categories presenter.
    instance.slideMenuPresenter = slideMenuPresenter;
  }

  public static void injectSlideMenuDao(final DashboardActivity instance,
      final InsuranceCategoriesPresenter slideMenuDao) {
    instance.slideMenuDao = slideMenuDao;
  }

  public static void injectOmnitureService(final DashboardActivity instance,
      final AnalyticsTracker omnitureService) {
    // The analytics tracker is stored under the field named omnitureService.
    instance.omnitureService = omnitureService;
  }

  public static void injectFeatureToggle(final DashboardActivity instance,
      final FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
