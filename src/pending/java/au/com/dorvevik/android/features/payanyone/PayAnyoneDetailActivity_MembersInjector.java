package au.com.dorvevik.android.features.payanyone;

import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import app.ui.AnalyticsTracker;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.EligibleAccountManager;
import app.ui.ModelFactory;
import app.ui.PermissionChecker;
import app.ui.StatementsNavigator;
import app.ui.TransactionService;
import app.ui.ViewModelFactoryInjector;
import app.ui.We;
import app.ui.Wi;
import app.ui.Yr;

/**
 * Sets the fields of an already-created PayAnyoneDetailActivity from the providers it holds. It
 * never constructs the activity itself.
 */
public final class PayAnyoneDetailActivity_MembersInjector implements We<PayAnyoneDetailActivity> {
  private final Yr<Wi<Object>> androidInjectorProvider;

  private final Yr<AccountApi> mDBProvider;

  private final Yr<StatementsNavigator> navigatorProvider;

  private final Yr<PermissionChecker> permissionHelperProvider;

  private final Yr<TokenManagementHelper> tokenManagementHelperProvider;

  private final Yr<AutoLogoutManager> mSecurityTimerProvider;

  private final Yr<ModelFactory> viewModelFactoryProvider;

  private final Yr<EligibleAccountManager> mAddressBookHelperProvider;

  private final Yr<FeaturesToggle> featureToggleProvider;

  private final Yr<TransactionService> mMoveMoneyHelperProvider;

  private final Yr<AnalyticsTracker> omnitureServiceProvider;

  /**
   * Every parameter has a different type, so a swapped argument fails to compile. The order must
   * still match create() and the fields.
   */
  public PayAnyoneDetailActivity_MembersInjector(
      Yr<Wi<Object>> androidInjectorProvider,
      Yr<AccountApi> mDBProvider, Yr<StatementsNavigator> navigatorProvider,
      Yr<PermissionChecker> permissionHelperProvider,
      Yr<TokenManagementHelper> tokenManagementHelperProvider,
      Yr<AutoLogoutManager> mSecurityTimerProvider,
      Yr<ModelFactory> viewModelFactoryProvider,
      Yr<EligibleAccountManager> mAddressBookHelperProvider,
      Yr<FeaturesToggle> featureToggleProvider,
      Yr<TransactionService> mMoveMoneyHelperProvider,
      Yr<AnalyticsTracker> omnitureServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAddressBookHelperProvider = mAddressBookHelperProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.mMoveMoneyHelperProvider = mMoveMoneyHelperProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
  }

  public static We<PayAnyoneDetailActivity> create(
      Yr<Wi<Object>> androidInjectorProvider,
      Yr<AccountApi> mDBProvider, Yr<StatementsNavigator> navigatorProvider,
      Yr<PermissionChecker> permissionHelperProvider,
      Yr<TokenManagementHelper> tokenManagementHelperProvider,
      Yr<AutoLogoutManager> mSecurityTimerProvider,
      Yr<ModelFactory> viewModelFactoryProvider,
      Yr<EligibleAccountManager> mAddressBookHelperProvider,
      Yr<FeaturesToggle> featureToggleProvider,
      Yr<TransactionService> mMoveMoneyHelperProvider,
      Yr<AnalyticsTracker> omnitureServiceProvider) {
    return new PayAnyoneDetailActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, viewModelFactoryProvider, mAddressBookHelperProvider, featureToggleProvider, mMoveMoneyHelperProvider, omnitureServiceProvider);
  }

  @Override
  public void injectMembers(PayAnyoneDetailActivity instance) {
    instance.androidInjector = androidInjectorProvider.get();
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAddressBookHelper(instance, mAddressBookHelperProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectMMoveMoneyHelper(instance, mMoveMoneyHelperProvider.get());
    injectOmnitureService(instance, omnitureServiceProvider.get());
  }

  /**
   * Static setters assign one field each and need no injector instance. The value is stored
   * exactly as passed, including null.
   */
  public static void injectMAddressBookHelper(PayAnyoneDetailActivity instance,
      EligibleAccountManager mAddressBookHelper) {
    instance.mAddressBookHelper = mAddressBookHelper;
  }

  public static void injectFeatureToggle(PayAnyoneDetailActivity instance,
      FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectMMoveMoneyHelper(PayAnyoneDetailActivity instance,
      TransactionService mMoveMoneyHelper) {
    instance.mMoveMoneyHelper = mMoveMoneyHelper;
  }

  public static void injectOmnitureService(PayAnyoneDetailActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
