/*
 * Injects the dependencies of PayAnyoneDetailActivity. The injector keeps one Provider per
 * dependency and looks nothing up until injectMembers, which calls get() on each provider once and
 * writes the result into the activity. Inherited members are set either through the helpers of
 * DaggerAppCompatActivity_MembersInjector, BaseActivityInjector and ViewModelFactoryInjector or by
 * direct field assignment. The activity's own four members are set through this class's static
 * inject methods.
 */
package au.com.dorvevik.android.features.payanyone;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class PayAnyoneDetailActivity_MembersInjector implements MembersInjector<PayAnyoneDetailActivity> {
  /**
   * Each field holds a provider, not a value, so dependencies are resolved at each injection
   * rather than once when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the AccountApi that is assigned to the activity's mDB field.
   */
  private final Provider<AccountApi> mDBProvider;

  private final Provider<StatementsNavigator> navigatorProvider;

  private final Provider<PermissionChecker> permissionHelperProvider;

  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;

  private final Provider<AutoLogoutManager> mSecurityTimerProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the EligibleAccountManager stored in mAddressBookHelper. The field name and the type
   * differ, so trace it by its type.
   */
  private final Provider<EligibleAccountManager> mAddressBookHelperProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  private final Provider<TransactionService> mMoveMoneyHelperProvider;

  private final Provider<AnalyticsTracker> omnitureServiceProvider;

  /**
   * Only stores the providers. A null provider is accepted here and fails with a
   * NullPointerException at the first injectMembers call.
   */
  public PayAnyoneDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider, Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<EligibleAccountManager> mAddressBookHelperProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<TransactionService> mMoveMoneyHelperProvider,
      Provider<AnalyticsTracker> omnitureServiceProvider) {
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

  /**
   * All eleven provider types are distinct, so passing arguments in the wrong order fails to
   * compile instead of mixing up dependencies.
   */
  public static MembersInjector<PayAnyoneDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider, Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<EligibleAccountManager> mAddressBookHelperProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<TransactionService> mMoveMoneyHelperProvider,
      Provider<AnalyticsTracker> omnitureServiceProvider) {
    return new PayAnyoneDetailActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, viewModelFactoryProvider, mAddressBookHelperProvider, featureToggleProvider, mMoveMoneyHelperProvider, omnitureServiceProvider);
  }

  /**
   * Base-class members are filled first, starting with the Android injector, and the activity's
   * own members come after them. Each provider's get() runs exactly once per call.
   */
  @Override
  public void injectMembers(PayAnyoneDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These fields are assigned directly rather than through a helper, so mDB,
    // tokenManagementHelper and mSecurityTimer must stay visible to this package. Making any of
    // them private breaks compilation.
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The four members declared for this activity are set through this class's own static helpers
    // below.
    injectMAddressBookHelper(instance, mAddressBookHelperProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectMMoveMoneyHelper(instance, mMoveMoneyHelperProvider.get());
    injectOmnitureService(instance, omnitureServiceProvider.get());
  }

  /**
   * Being public and static, this method sets a single member without needing an injector
   * instance.
   */
  public static void injectMAddressBookHelper(PayAnyoneDetailActivity instance,
      EligibleAccountManager mAddressBookHelper) {
    instance.mAddressBookHelper = mAddressBookHelper;
  }

  /**
   * Overwrites any value already in the field. No null check is made, so a null argument is stored
   * as is.
   */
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
