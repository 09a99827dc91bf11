/*
 * Implements dagger's MembersInjector for BPAYDetailActivity. The constructor, or create, stores
 * eleven providers, and injectMembers takes one value from each and writes it into the activity.
 * Four members are set through helpers of the superclass injectors and three by direct field
 * assignment. The remaining four go through this class's own static inject methods, which other
 * code can also call to set a single member.
 */
package au.com.dorvevik.android.features.bpay;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import dagger.android.DispatchingAndroidInjector;
import app.ui.AnalyticsTracker;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.EligibleAccountManager;
import dagger.MembersInjector;
import app.ui.ModelFactory;
import app.ui.PermissionChecker;
import javax.inject.Provider;
import app.ui.StatementsNavigator;
import app.ui.TransactionService;
import app.ui.ViewModelFactoryInjector;

public final class BPAYDetailActivity_MembersInjector
    implements MembersInjector<BPAYDetailActivity> {

  /**
   * Each provider is stored without being called. get() runs only inside injectMembers, once per
   * member per injection, so building the injector resolves nothing.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountApi> mDBProvider;

  private final Provider<StatementsNavigator> navigatorProvider;

  private final Provider<PermissionChecker> permissionHelperProvider;

  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;

  private final Provider<AutoLogoutManager> mSecurityTimerProvider;

  private final Provider<ModelFactory> viewModelFactoryProvider;

  /**
   * The value type is EligibleAccountManager despite the field name, and it ends up in the
   * activity's mAddressBookHelper field.
   */
  private final Provider<EligibleAccountManager> mAddressBookHelperProvider;

  private final Provider<TransactionService> moveMoneyHelperProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  private final Provider<AnalyticsTracker> omnitureServiceProvider;

  /**
   * Stores the providers without calling them and does no null check. A null provider therefore
   * fails only later, with a NullPointerException inside injectMembers.
   */
  public BPAYDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<EligibleAccountManager> mAddressBookHelperProvider,
      Provider<TransactionService> moveMoneyHelperProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<AnalyticsTracker> omnitureServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAddressBookHelperProvider = mAddressBookHelperProvider;
    this.moveMoneyHelperProvider = moveMoneyHelperProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.omnitureServiceProvider = omnitureServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the injector typed as
   * MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<BPAYDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<ModelFactory> viewModelFactoryProvider,
      Provider<EligibleAccountManager> mAddressBookHelperProvider,
      Provider<TransactionService> moveMoneyHelperProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<AnalyticsTracker> omnitureServiceProvider) {
    return new BPAYDetailActivity_MembersInjector(
        androidInjectorProvider,
              mDBProvider,
        navigatorProvider,
        permissionHelperProvider,
        tokenManagementHelperProvider,
        mSecurityTimerProvider,
        viewModelFactoryProvider,
        mAddressBookHelperProvider,
        moveMoneyHelperProvider,
        featureToggleProvider,
        omnitureServiceProvider);
  }

  @Override
  public void injectMembers(BPAYDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // mDB, tokenManagementHelper and mSecurityTimer are assigned directly, which requires those
    // fields to be visible from this package.
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    ViewModelFactoryInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAddressBookHelper(instance, mAddressBookHelperProvider.get());
    injectMoveMoneyHelper(instance, moveMoneyHelperProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectOmnitureService(instance, omnitureServiceProvider.get());
  }

  /**
   * Static setters like this one let a caller inject one member without building the whole
   * injector. They do no null check, so passing null clears the field.
   */
  public static void injectMAddressBookHelper(BPAYDetailActivity instance,
      EligibleAccountManager mAddressBookHelper) {
    instance.mAddressBookHelper = mAddressBookHelper;
  }

  public static void injectMoveMoneyHelper(BPAYDetailActivity instance,
      TransactionService moveMoneyHelper) {
    instance.moveMoneyHelper = moveMoneyHelper;
  }

  public static void injectFeatureToggle(BPAYDetailActivity instance,
      FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectOmnitureService(BPAYDetailActivity instance,
      AnalyticsTracker omnitureService) {
    instance.omnitureService = omnitureService;
  }
}
