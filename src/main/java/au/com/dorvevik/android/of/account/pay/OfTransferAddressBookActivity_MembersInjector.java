/*
 * Dagger members injector for OfTransferAddressBookActivity: it holds one Provider per dependency
 * and, in injectMembers, takes a value from each and assigns it to the activity. Some values are
 * written straight into fields, and others go through static helpers of the base injectors and of
 * this class. The constructor and create take the providers in the same fixed order, which the
 * code that calls create must follow.
 */
package au.com.dorvevik.android.of.account.pay;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import au.com.dorvevik.android.util.TokenManagementHelper;

import app.ui.AccountApi;
import app.ui.AutoLogoutManager;
import app.ui.BaseActivityInjector;
import app.ui.PermissionChecker;
import app.ui.PortfolioRepository;
import app.ui.StatementsNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class OfTransferAddressBookActivity_MembersInjector implements MembersInjector<OfTransferAddressBookActivity> {
  /**
   * Each Provider is asked for a value once per injectMembers call, so the provider alone decides
   * whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AccountApi> mDBProvider;
  private final Provider<StatementsNavigator> navigatorProvider;
  private final Provider<PermissionChecker> permissionHelperProvider;
  private final Provider<TokenManagementHelper> tokenManagementHelperProvider;
  private final Provider<AutoLogoutManager> mSecurityTimerProvider;
  private final Provider<PortfolioRepository> accountHelperProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public OfTransferAddressBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<PortfolioRepository> accountHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mDBProvider = mDBProvider;
    this.navigatorProvider = navigatorProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.tokenManagementHelperProvider = tokenManagementHelperProvider;
    this.mSecurityTimerProvider = mSecurityTimerProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  /**
   * Static factory taking the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<OfTransferAddressBookActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AccountApi> mDBProvider,
      Provider<StatementsNavigator> navigatorProvider,
      Provider<PermissionChecker> permissionHelperProvider,
      Provider<TokenManagementHelper> tokenManagementHelperProvider,
      Provider<AutoLogoutManager> mSecurityTimerProvider,
      Provider<PortfolioRepository> accountHelperProvider) {
    return new OfTransferAddressBookActivity_MembersInjector(androidInjectorProvider, mDBProvider, navigatorProvider, permissionHelperProvider, tokenManagementHelperProvider, mSecurityTimerProvider, accountHelperProvider);
  }

  @Override
  public final void injectMembers(OfTransferAddressBookActivity instance) {
    // Dependencies from base classes are set first, and the activity's own accountHelper last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector<Object>) androidInjectorProvider.get());
    // Direct writes like this one need the activity fields to be visible from this package.
    instance.mDB = mDBProvider.get();
    BaseActivityInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivityInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    instance.tokenManagementHelper = tokenManagementHelperProvider.get();
    instance.mSecurityTimer = mSecurityTimerProvider.get();
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  /**
   * Sets only accountHelper; injectMembers calls it with the value from accountHelperProvider.
   */
  public static void injectAccountHelper(
      OfTransferAddressBookActivity instance, PortfolioRepository accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
