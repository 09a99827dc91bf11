/*
 * Injects an OfTransferFundActivity's dependencies for Dagger. The constructor or create stores
 * eight providers, and each injectMembers call asks every provider for a value and writes it into
 * the activity. Values go in by three routes: base-class helpers
 * (DaggerAppCompatActivity_MembersInjector, BaseActivityInjector), plain field writes, and this
 * class's own static inject methods. Providers are read on every injection, so whether two
 * activities share an instance depends on how each provider is scoped.
 */
package au.com.dorvevik.android.of.account.pay;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import au.com.dorvevik.android.infra.featuretoggle.FeaturesToggle;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import dagger.android.DispatchingAndroidInjector;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.PermissionChecker;
import app.ui.StatementsNavigator;
import app.ui.TransactionService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can be reused for many activity instances.
 */
public final class OfTransferFundActivity_MembersInjector implements MembersInjector<OfTransferFundActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AccountApi> mDBProvider;

  private final Provider<StatementsNavigator> navigatorProvider;

  private final Provider<PermissionChecker> permissionHelperProvider;

  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;

  private final Provider<AutoLogoutManager> mSecurityTimerProvider;

  private final Provider<FeaturesToggle> featureToggleProvider;

  private final Provider<TransactionService> moveMoneyHelperProvider;

  public OfTransferFundActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<TransactionService> moveMoneyHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.moveMoneyHelperProvider = moveMoneyHelperProvider;
  }

  /**
   * Same as calling the constructor; the eight parameters all have distinct types, so a swapped
   * argument fails to compile.
   */
  public static MembersInjector<OfTransferFundActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<FeaturesToggle> featureToggleProvider,
      Provider<TransactionService> moveMoneyHelperProvider) {
    return new OfTransferFundActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, featureToggleProvider, moveMoneyHelperProvider);
  }

  @Override
  public void injectMembers(OfTransferFundActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    // Direct writes like this one need the activity's mDB, tokenManagementHelper and
    // mSecurityTimer fields to be visible from this package.
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectMoveMoneyHelper(instance, moveMoneyHelperProvider.get());
  }

  /**
   * Public and static so the field can be set without building an injector; injectMoveMoneyHelper
   * below works the same way.
   */
  public static void injectFeatureToggle(OfTransferFundActivity instance,
      FeaturesToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  public static void injectMoveMoneyHelper(OfTransferFundActivity instance,
      TransactionService moveMoneyHelper) {
    instance.moveMoneyHelper = moveMoneyHelper;
  }
}
